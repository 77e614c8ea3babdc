package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Declares the wnd:// paths an activity (or a static method (Context, Bundle)) answers. Query
 * names in params and phaseName arrive as String extras; those in param, extras, required and
 * idName as int extras.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.METHOD})
public @interface Route {
    String[] value() default {};

    String path() default "";

    String[] paths() default {};

    String param() default "";

    String[] params() default {};

    String[] extras() default {};

    String[] required() default {};

    String phaseName() default "";

    String idName() default "";
}
