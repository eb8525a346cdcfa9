/*
 * Deferred removal of sessionFragment: unless the activity is finishing, it removes the fragment
 * and then clears the reference.
 */
package com.jalvolia.sdk;

import android.app.Fragment;
import android.app.FragmentTransaction;

public final class JalvoLiaSessionActivityImpl$17 extends FragmentAction {
    private JalvoLiaSessionActivityImpl session;

    JalvoLiaSessionActivityImpl$17(JalvoLiaSessionActivityImpl session, Fragment fragment) {
        super(fragment);
        this.session = session;
    }

    @Override
    public final void execute() {
        if(!this.session.isFinishing()) {
            FragmentTransaction transaction = this.session.getFragmentManager().beginTransaction();
            // A null sessionFragment skips the remove, but the field below is still set to null.
            if(this.session.sessionFragment != null && !this.session.isFinishing()) {
                // commitAllowingStateLoss does not throw after state is saved, but the removal can
                // then be lost on restore.
                transaction.remove(this.session.sessionFragment).commitAllowingStateLoss();
            }

            this.session.sessionFragment = null;
        }
    }
}
