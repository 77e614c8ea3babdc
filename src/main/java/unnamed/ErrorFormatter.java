package unnamed;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * A throwable as text: its stack trace.
 */
public class ErrorFormatter {

    public static String format(Throwable throwable) {
        StringWriter out = new StringWriter();
        throwable.printStackTrace(new PrintWriter(out));
        return out.toString();
    }
}
