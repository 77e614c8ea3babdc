package unnamed;

import android.content.Context;

import com.bumptech.glide.Glide;

/**
 * Glide's module interface with the app's builder and Glide wrappers; Glide 3.7 calls the real
 * methods, which hand over wrapped arguments.
 */
public interface GlideModule extends com.bumptech.glide.module.GlideModule {

    void applyOptions(Context context, GlideBuilder builder);

    void registerComponents(Context context, GlideContext glide);

    @Override
    default void applyOptions(Context context, com.bumptech.glide.GlideBuilder builder) {
        applyOptions(context, new GlideBuilder(builder));
    }

    @Override
    default void registerComponents(Context context, Glide glide) {
        registerComponents(context, new GlideContext(glide));
    }
}
