/*
 * Keeps a static list of activities ordered by most recent creation or resume, with the last
 * element as the top. init clears the list and registers callbacks that push on create and resume
 * and remove on destroy, so init must run before the list fills. The getters read the last
 * element; the finish methods call finish on the top activity or on a copy of the whole list.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's live activities, last resumed on top, fed by the Application's lifecycle callbacks.
 */
public class ActivityStack {

    private static final List<Activity> activities = new ArrayList<>();

    public static void init(Application application) {
        activities.clear();
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                push(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                push(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }
        });
    }

    private static void push(Activity activity) {
        // Removing before adding keeps each activity in the list once and moves a resumed one to
        // the end: with [A, B], resuming A gives [B, A].
        activities.remove(activity);
        activities.add(activity);
    }

    public static Activity getTopActivity() {
        // Null when no activity has been created since init or when all have been destroyed.
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    public static Activity getCurrentActivity() {
        return getTopActivity();
    }

    public static Activity currentActivity() {
        return getTopActivity();
    }

    public static Activity getCurrent() {
        return getTopActivity();
    }

    public static void finishCurrent() {
        Activity top = getTopActivity();
        if (top != null) {
            top.finish();
        }
    }

    public static void finishAll() {
        // Iterates a copy so the list can change while activities finish; entries stay until
        // onActivityDestroyed removes them.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }

    /**
     * Leaving the app: every open activity is finished.
     */
    public static void exitApp() {
        finishAll();
    }
}
