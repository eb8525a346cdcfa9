/*
 * Click listener that clears the highlight on the given ay view and then runs the supplied action.
 * The un-highlight always happens first, before the action runs.
 */
package com.jalvolia.sdk;

import android.view.View;

public final class JalvoLiaSessionActivityImpl$52 implements View.OnClickListener {

    //region Members
    private ay highlightableView;
    private Runnable onClickAction;
    //endregion

    //region Constructors
    JalvoLiaSessionActivityImpl$52(ay highlightable, Runnable clickAction) {
        highlightableView = highlightable;
        onClickAction = clickAction;
    }

    @Override
    public final void onClick(View v) {
        highlightableView.setHighlighted(false);
        onClickAction.run();
    }
    //endregion
}
