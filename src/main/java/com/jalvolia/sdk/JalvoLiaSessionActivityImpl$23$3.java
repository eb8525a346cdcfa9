/*
 * Runs after the session fragment's exit transition: unless the activity is finishing, it checks
 * lockout, records an attempt, adds a new SessionFragment, may offset the panel, and schedules
 * removal of sessionFragment one second later.
 */
package com.jalvolia.sdk;

import android.os.Handler;

import app.ui.StringTable;

public final class JalvoLiaSessionActivityImpl$23$3 implements Runnable {
    final JalvoLiaSessionActivityImpl$23 owner;

    JalvoLiaSessionActivityImpl$23$3(JalvoLiaSessionActivityImpl$23 owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        if(!this.owner.session.isFinishing()) {
            // On lockout access$5400 gets LOCKED_OUT, but nothing returns here, so the attempt is
            // still registered and the fragment still added.
            if(LockoutTracker.isLockedOut(this.owner.session)) {
                JalvoLiaSessionActivityImpl.access$5400(this.owner.session, JalvoLiaSessionStatus.LOCKED_OUT);
            }

            LockoutTracker.registerAttempt(this.owner.session);
            this.owner.session.activeFragment = SessionFragment.create();
            // Added, not replaced, so the old sessionFragment stays until the delayed removal.
            this.owner.session.getFragmentManager().beginTransaction().add(this.owner.session.containerId, this.owner.session.activeFragment, StringTable.decodeString(26089)).commit();
            // Only the CUSTOM cancel-button location shifts the panel, by 300 and 0.
            if(JalvoLiaSDK.currentCustomization.cancelButtonCustomization.location == JalvoLiaCancelButtonCustomization.ButtonLocation.CUSTOM) {
                this.owner.session.setPanelOffset(300, 0);
            }

            (new Handler()).postDelayed(new JalvoLiaSessionActivityImpl$23$3$5(this, this.owner.session.sessionFragment), 1000L);
        }
    }
}
