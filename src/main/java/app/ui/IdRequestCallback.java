package app.ui;

import android.content.Context;

/** Receives the id that an id request answers with and keeps it through the tracker. */
public class IdRequestCallback {
    private final SingularTracker tracker;
    private final Context context;

    public IdRequestCallback(SingularTracker tracker, Context context) {
        this.tracker = tracker;
        this.context = context;
    }

    public void onId(String singularId) {
        tracker.saveId(context, singularId);
    }
}
