// Stand-in for com.github.mzule:activityrouter's Routers (not served): opens wnd://path?query on the
// manifest activity (or static (Context, Bundle) method) whose unnamed.Route declares that path.
package com.github.mzule.activityrouter.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.Route;

public class Routers {

    private static final String TAG = "Routers";
    private static final String SCHEME = "wnd://";

    // route key (template up to '?') -> activity class or static method, and -> declared template
    private static Map<String, AnnotatedElement> targets;
    private static final Map<String, String> templates = new HashMap<>();

    public static boolean open(Context context, String url) {
        return open(context, url, -1);
    }

    public static boolean openForResult(Activity activity, String url, int requestCode) {
        return open(activity, url, requestCode);
    }

    private static boolean open(Context context, String url, int requestCode) {
        String path = url.startsWith(SCHEME) ? url.substring(SCHEME.length()) : url;
        int q = path.indexOf('?');
        // A route matches only by its exact path text before '?'. The activityrouter library also
        // matches ':name' path segments and passes their values on as extras; here a template
        // segment such as ':id' is only compared as literal text.
        String key = q < 0 ? path : path.substring(0, q);
        AnnotatedElement target = targets(context).get(key);
        if (target == null) {
            Log.w(TAG, "unknown route " + url);
            return false;
        }
        Bundle extras = extras(target.getAnnotation(Route.class), queryNames(templates.get(key)),
                q < 0 ? "" : path.substring(q + 1));
        if (target instanceof Method) {
            try {
                ((Method) target).invoke(null, context, extras);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            return true;
        }
        Intent intent = new Intent(context, (Class<?>) target).putExtras(extras);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (requestCode >= 0) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            context.startActivity(intent);
        }
        return true;
    }

    // Values are percent-decoded, as a Uri's query parameters are. A name at the i-th place of the template's
    // query is renamed to params[i]; names in param, extras, required and idName become ints.
    private static Bundle extras(Route route, List<String> templateNames, String query) {
        List<String> ints = new ArrayList<>(Arrays.asList(route.extras()));
        ints.addAll(Arrays.asList(route.required()));
        ints.add(route.param());
        ints.add(route.idName());
        Bundle extras = new Bundle();
        for (String pair : query.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : Uri.decode(pair.substring(eq + 1));
            int at = templateNames.indexOf(name);
            if (at >= 0 && at < route.params().length) {
                name = route.params()[at];
            }
            if (ints.contains(name) && value.matches("-?\\d{1,9}")) {
                extras.putInt(name, Integer.parseInt(value));
            } else {
                extras.putString(name, value);
            }
        }
        return extras;
    }

    private static List<String> queryNames(String template) {
        List<String> names = new ArrayList<>();
        int q = template.indexOf('?');
        if (q >= 0) {
            for (String pair : template.substring(q + 1).split("&")) {
                names.add(pair.split("=")[0]);
            }
        }
        return names;
    }

    /**
     * The library looks routes up in a mapping generated at build time from its annotations. This
     * stub instead scans the manifest's activities and their declared methods by reflection on the
     * first call, and keeps the result for the rest of the process.
     */
    private static synchronized Map<String, AnnotatedElement> targets(Context context) {
        if (targets != null) {
            return targets;
        }
        Map<String, AnnotatedElement> found = new HashMap<>();
        try {
            ActivityInfo[] activities = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
            for (ActivityInfo info : activities) {
                Class<?> cls;
                try {
                    cls = Class.forName(info.name, false, Routers.class.getClassLoader());
                } catch (ClassNotFoundException e) {
                    Log.w(TAG, "no class for " + info.name);
                    continue;
                }
                add(found, cls);
                for (Method method : cls.getDeclaredMethods()) {
                    add(found, method);
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        targets = found;
        return found;
    }

    private static void add(Map<String, AnnotatedElement> found, AnnotatedElement element) {
        Route route = element.getAnnotation(Route.class);
        if (route == null) {
            return;
        }
        List<String> declared = new ArrayList<>(Arrays.asList(route.value()));
        declared.addAll(Arrays.asList(route.paths()));
        declared.add(route.path());
        for (String template : declared) {
            if (!template.isEmpty()) {
                int q = template.indexOf('?');
                String key = q < 0 ? template : template.substring(0, q);
                found.put(key, element);
                templates.put(key, template);
            }
        }
    }
}
