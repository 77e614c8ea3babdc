/*
 * Holds the Application in a static field; each getter returns it, and all of them return null
 * before init has run.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

/**
 * The application Context, set by MoneyApplication.onCreate.
 */
public class AppContext {

    private static Application app;

    public static void init(Application application) {
        app = application;
    }

    public static Context get() {
        return app;
    }

    public static Context getContext() {
        return app;
    }

    public static Context getInstance() {
        return app;
    }
}
