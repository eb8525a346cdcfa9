/*
 * Deferred removal that reaches the session through two owner links: unless it is finishing,
 * removes sessionFragment without a state-loss check and clears it.
 */
package com.jalvolia.sdk;

import android.app.Fragment;

public final class JalvoLiaSessionActivityImpl$23$3$5 extends FragmentAction {
    private JalvoLiaSessionActivityImpl$23$3 owner;

    JalvoLiaSessionActivityImpl$23$3$5(JalvoLiaSessionActivityImpl$23$3 owner, Fragment fragment) {
        super(fragment);
        this.owner = owner;
    }

    @Override
    public final void execute() {
        if(!this.owner.owner.session.isFinishing()) {
            this.owner.owner.session.getFragmentManager().beginTransaction().remove(this.owner.owner.session.sessionFragment).commitAllowingStateLoss();
            // Cleared so later runnables that test sessionFragment for null skip it.
            this.owner.owner.session.sessionFragment = null;
        }
    }
}
