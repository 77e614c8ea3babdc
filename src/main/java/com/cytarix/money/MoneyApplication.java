/*
 * Sets up app-wide helpers when the process starts, and offers a static check for whether any
 * location provider is switched on.
 */
package com.cytarix.money;

import android.app.Application;
import android.content.Context;
import android.location.LocationManager;

import unnamed.ActivityStack;
import unnamed.AppContext;
import unnamed.CrashHandler;

public class MoneyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AppContext.init(this);
        ActivityStack.init(this);
        // Replaces the default handler for uncaught exceptions on every thread that has no handler
        // of its own.
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(this));
    }

    /**
     * Whether location is on (GPS or network provider).
     */
    public static boolean a(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // GPS is checked first; because || short-circuits, the network provider is asked only when
        // GPS is off.
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }
}
