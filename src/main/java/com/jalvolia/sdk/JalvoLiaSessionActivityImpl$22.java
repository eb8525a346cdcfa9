/*
 * Hides the primary and secondary views, then after the session fragment's exit transition adds a
 * balanceUpdater fragment, carrying the JSON result as text, to the container with a fade-in.
 */
package com.jalvolia.sdk;

import android.app.FragmentTransaction;
import android.os.Bundle;

import org.json.JSONObject;

import app.ui.StringTable;

public final class JalvoLiaSessionActivityImpl$22 implements Runnable {
    final JalvoLiaSessionActivityImpl session;
    final JSONObject object;

    JalvoLiaSessionActivityImpl$22(JalvoLiaSessionActivityImpl session, JSONObject object) {
        this.session = session;
        this.object = object;
    }

    @Override
    public final void run() {
        // Value 4 is View.INVISIBLE: the views keep their layout space but are not drawn.
        this.session.primaryView.setVisibility(4);
        this.session.secondaryView.setVisibility(4);
        // With no sessionFragment the views are still hidden, but no balanceUpdater is added.
        if(this.session.sessionFragment != null) {
            JalvoLiaSessionActivityImpl$22 outer = this;
            this.session.sessionFragment.transitionOut(true, this.session.message, new Runnable() {
                @Override
                public final void run() {
                    FragmentTransaction transaction = outer.session.getFragmentManager().beginTransaction();
                    JalvoLiaSessionActivityImpl activity = outer.session;
                    JSONObject result = outer.object;
                    balanceUpdater fragment = new balanceUpdater();
                    Bundle arguments = new Bundle();
                    // A Bundle cannot hold a JSONObject, so it goes as a string that the fragment
                    // must parse back.
                    arguments.putString(StringTable.decodeString(29704), result.toString());
                    fragment.setArguments(arguments);
                    // Stored on the activity first because the transaction below reads it from
                    // balanceFragment.
                    activity.balanceFragment = fragment;
                    // add, not replace, so fragments already in the container stay; the exit
                    // animation 0 means none.
                    transaction.setCustomAnimations(R.animator.jalvolia_no_delay_fade_in, 0).add(outer.session.containerId, outer.session.balanceFragment, StringTable.decodeString(29705)).commit();
                }
            });
        }

    }
}
