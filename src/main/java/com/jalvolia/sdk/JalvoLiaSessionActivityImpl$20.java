package com.jalvolia.sdk;

import android.app.Fragment;

import app.ui.StringTable;

public final class JalvoLiaSessionActivityImpl$20 extends FragmentAction {
    private JalvoLiaSessionActivityImpl session;

    JalvoLiaSessionActivityImpl$20(JalvoLiaSessionActivityImpl session, Fragment fragment) {
        super(fragment);
        this.session = session;
    }

    @Override
    public final void execute() {
        // Replaces the container content with activeFragment. The tag is what later
        // findFragmentByTag lookups depend on.
        this.session.getFragmentManager().beginTransaction().replace(this.session.containerId, this.session.activeFragment, StringTable.decodeString(27520)).commit();
    }
}
