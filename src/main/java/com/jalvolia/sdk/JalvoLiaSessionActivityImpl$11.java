/*
 * Removes the fragment tagged StringTable.decodeString(25356) from the session's fragment manager
 * if one exists; when no fragment has that tag, nothing happens.
 */
package com.jalvolia.sdk;

import app.ui.StringTable;

public final class JalvoLiaSessionActivityImpl$11 implements Runnable {
    private JalvoLiaSessionActivityImpl session;

    JalvoLiaSessionActivityImpl$11(JalvoLiaSessionActivityImpl session) {
        this.session = session;
    }

    @Override
    public final void run() {
        OverlayFragment overlay;
        // The result is cast to OverlayFragment, so any other fragment type under this tag throws
        // ClassCastException.
        if((overlay = (OverlayFragment)this.session.getFragmentManager().findFragmentByTag(StringTable.decodeString(25356))) != null) {
            this.session.getFragmentManager().beginTransaction().remove(overlay).commit();
        }

    }
}
