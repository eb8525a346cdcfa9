/*
 * Hides the primary and secondary views, then runs the session fragment's exit transition with the
 * session message; when it ends, the session exits with the statuses held in sessionStatusHolder
 * and idScanStatusHolder.
 */
package com.jalvolia.sdk;

public final class JalvoLiaSessionActivityImpl$27 implements Runnable {
    final JalvoLiaSessionActivityImpl session;

    JalvoLiaSessionActivityImpl$27(JalvoLiaSessionActivityImpl session) {
        this.session = session;
    }

    @Override
    public final void run() {
        this.session.primaryView.setVisibility(4);
        this.session.secondaryView.setVisibility(4);
        // With no sessionFragment the views are hidden, but exitWithStatus is not called from
        // here.
        if(this.session.sessionFragment != null) {
            JalvoLiaSessionActivityImpl$27 outer = this;
            this.session.sessionFragment.transitionOut(true, this.session.message, new Runnable() {
                @Override
                public final void run() {
                    // Both statuses are read when the transition finishes, not when this Runnable
                    // was created.
                    outer.session.exitWithStatus(outer.session.sessionStatusHolder.getStatus(), outer.session.idScanStatusHolder.getStatus());
                }
            });
        }

    }
}
