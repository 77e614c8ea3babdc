// Stands in for the crawler SDK's event log (EventLog): events are only written to the log.
package com.bravirel.app.crawler.Log;

public class EventLog {
    public static void onEvent(String category, String event, String params) {
        android.util.Log.i("EventLog", category + " " + event + " " + params);
    }
}
