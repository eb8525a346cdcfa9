/*
 * Subclass of as, built with a parent fragment that goes to the super constructor. When I() runs,
 * it puts the given an fragment into container aA and records it as ad_2, which the other handlers
 * reuse.
 */
package com.jalvolia.sdk;

import android.app.Fragment;

import app.ui.StringTable;

public final class JalvoLiaSessionActivityImpl$6 extends as {

    //region Parent
    private JalvoLiaSessionActivityImpl activity;
    private an fragment;

    //region Constructors
    JalvoLiaSessionActivityImpl$6(JalvoLiaSessionActivityImpl parent,Fragment parentFragment, an _fragment) {
        super(parentFragment);
        activity = parent;
        fragment = _fragment;
    }

    @Override
    public final void I() {
        // commit() only schedules the replace, so the swap takes effect later on the main thread,
        // not during this call.
        activity.getFragmentManager().beginTransaction().replace(activity.aA, fragment, StringTable.decodeString(16815)).commit();
        // Set right away, before the scheduled transaction runs; the refresh in $60 calls D() on
        // it, and $7 puts this same fragment back into aA.
        activity.ad_2 = fragment;
    }
    //endregion
}
