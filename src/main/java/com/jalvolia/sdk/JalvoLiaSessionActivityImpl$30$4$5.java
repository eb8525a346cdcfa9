/*
 * Deferred removal that reaches the session through two owner links: unless it is finishing, sets
 * sessionLocked, removes sessionFragment without a state-loss check and clears it.
 */
package com.jalvolia.sdk;

import android.app.Fragment;

public final class JalvoLiaSessionActivityImpl$30$4$5 extends FragmentAction {
    private JalvoLiaSessionActivityImpl$30$4 owner;

    JalvoLiaSessionActivityImpl$30$4$5(JalvoLiaSessionActivityImpl$30$4 owner, Fragment fragment) {
        super(fragment);
        this.owner = owner;
    }

    @Override
    public final void execute() {
        if(!this.owner.owner.session.isFinishing()) {
            // This removal, unlike JalvoLiaSessionActivityImpl$23$3$5, also marks the session
            // locked.
            this.owner.owner.session.sessionLocked = true;
            this.owner.owner.session.getFragmentManager().beginTransaction().remove(this.owner.owner.session.sessionFragment).commitAllowingStateLoss();
            this.owner.owner.session.sessionFragment = null;
        }
    }
}
