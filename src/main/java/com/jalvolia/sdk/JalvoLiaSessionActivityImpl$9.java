/*
 * Subclass of as whose I() puts fragment ae into container aA and adds the swap to the back stack,
 * so a back press undoes it.
 */
package com.jalvolia.sdk;

import android.app.Fragment;

import app.ui.StringTable;

public final class JalvoLiaSessionActivityImpl$9 extends as {

    //region Parent
    private JalvoLiaSessionActivityImpl activity;

    JalvoLiaSessionActivityImpl$9(JalvoLiaSessionActivityImpl parent, Fragment parentFragment) {
        super(parentFragment);
        activity = parent;
    }

    @Override
    public final void I() {
        // Unlike $6 and $7, this transaction calls addToBackStack with a second decoded name.
        // Popping the back stack then brings back the fragment that aA held before.
        activity.getFragmentManager().beginTransaction().replace(activity.aA, activity.ae, StringTable.decodeString(16833)).addToBackStack(StringTable.decodeString(16834)).commit();
    }
    //endregion
}
