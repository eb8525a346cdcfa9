package app.ui;

import android.os.Bundle;

/**
 * A Runnable that passes an action and its extras to a {@link MediaBrowserCallback}.
 */
public class DeferredCallback2 implements Runnable {

    final EventSink2 owner;
    final MediaBrowserCallback callback;
    final String action;
    final Bundle preload;


    /**
     * Constructs a runnable task that forwards the given action and extras when run.
     *
     * @param owner    the object that created this task.
     * @param callback the callback that receives the action.
     * @param action   the action passed to the callback.
     * @param preaload the extras passed to the callback.
     */
    DeferredCallback2(EventSink2 owner, MediaBrowserCallback callback, String action, Bundle preaload) {
        super();
        this.owner = owner;
        this.callback = callback;
        this.action = action;
        this.preload = preaload;
    }

    /**
     * Each run calls onLoadChildren with the same action and extras, so running the task twice
     * delivers them twice.
     */
    @Override
    public void run() {
        callback.onLoadChildren(action, preload);
    }


}
