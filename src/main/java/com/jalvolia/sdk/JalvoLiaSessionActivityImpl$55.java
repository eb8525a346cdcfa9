/*
 * Runnable that calls the parent activity's n() and then its l(), always in that order.
 */
package com.jalvolia.sdk;

public final class JalvoLiaSessionActivityImpl$55 implements Runnable {

    //region Parent
    private JalvoLiaSessionActivityImpl activity;

    //region Constructors
    JalvoLiaSessionActivityImpl$55(JalvoLiaSessionActivityImpl parent) {
        activity = parent;
    }

    @Override
    public final void run() {
        activity.n();
        activity.l();
    }
    //endregion
}
