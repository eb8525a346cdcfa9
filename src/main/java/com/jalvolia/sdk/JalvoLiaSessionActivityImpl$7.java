/*
 * Subclass of as whose I() puts the fragment stored in ad_2 back into container aA under its own
 * tag, with no back-stack entry.
 */
package com.jalvolia.sdk;

import android.app.Fragment;

import app.ui.StringTable;

public final class JalvoLiaSessionActivityImpl$7 extends as {

    //region Parent
    private JalvoLiaSessionActivityImpl activity;
    //region Constructors
    JalvoLiaSessionActivityImpl$7(JalvoLiaSessionActivityImpl parent, Fragment parentFragment) {
        super(parentFragment);
        activity = parent;
    }

    @Override
    public final void I() {
        // Reads ad_2 when I() runs, not at construction, so it shows whatever fragment $6 most
        // recently recorded there.
        activity.getFragmentManager().beginTransaction().replace(activity.aA, activity.ad_2, StringTable.decodeString(16814)).commit();
    }
    //endregion
}
