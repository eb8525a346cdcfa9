/*
 * Runnable for the parent activity: when run, it looks up the view with s's id and then calls the
 * activity's r().
 */
package com.jalvolia.sdk;

public final class JalvoLiaSessionActivityImpl$50 implements Runnable {

    //region Parent
    private JalvoLiaSessionActivityImpl activity;

    //region Constructors
    JalvoLiaSessionActivityImpl$50(JalvoLiaSessionActivityImpl parent) {
        activity = parent;
    }

    @Override
    public final void run() {
        activity.findViewById(activity.s.getId());
        activity.r();
    }
    //endregion
}
