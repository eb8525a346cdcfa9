/*
 * Runnable that calls the parent activity's m() and then its l(), always in that order.
 */
package com.jalvolia.sdk;

public final class JalvoLiaSessionActivityImpl$54 implements Runnable {

    //region Parent
    private JalvoLiaSessionActivityImpl activity;

    //region Constructors
    JalvoLiaSessionActivityImpl$54(JalvoLiaSessionActivityImpl parent) {
        activity = parent;
    }

    @Override
    public final void run() {
        activity.m();
        activity.l();
    }
    //endregion
}
