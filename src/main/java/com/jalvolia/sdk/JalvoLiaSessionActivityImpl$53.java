/*
 * Runnable for the parent activity: when run, it looks up the view with r's id and then calls the
 * activity's q().
 */
package com.jalvolia.sdk;

public final class JalvoLiaSessionActivityImpl$53 implements Runnable {

    //region Parent
    private JalvoLiaSessionActivityImpl activity;

    //region Constructors
    JalvoLiaSessionActivityImpl$53(JalvoLiaSessionActivityImpl parent) {
        activity = parent;
    }

    @Override
    public final void run() {
        activity.findViewById(activity.r.getId());
        activity.q();
    }
    //endregion
}
