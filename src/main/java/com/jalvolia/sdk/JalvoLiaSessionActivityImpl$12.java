/*
 * Deferred fragment swap that replaces the content of the session's container with
 * session.activeFragment, tagged StringTable.decodeString(25445), and commits.
 */
package com.jalvolia.sdk;

import android.app.Fragment;

import app.ui.StringTable;

public final class JalvoLiaSessionActivityImpl$12 extends FragmentAction {
    private JalvoLiaSessionActivityImpl session;

    JalvoLiaSessionActivityImpl$12(JalvoLiaSessionActivityImpl session, Fragment fragment) {
        super(fragment);
        this.session = session;
    }

    @Override
    public final void execute() {
        // Reads activeFragment when this runs, not the fragment given to the constructor; commit()
        // throws if the activity state is already saved.
        this.session.getFragmentManager().beginTransaction().replace(this.session.containerId, this.session.activeFragment, StringTable.decodeString(25445)).commit();
    }
}
