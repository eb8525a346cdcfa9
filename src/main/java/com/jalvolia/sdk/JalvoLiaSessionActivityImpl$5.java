/*
 * Gives press feedback on the view in activity.i: a down event dims it to 0.4 alpha, a cancel or a
 * pointer outside its bounds (plus 10 px of slack) restores full alpha, and an up event inside the
 * bounds calls performClick.
 */
package com.jalvolia.sdk;

import android.view.MotionEvent;
import android.view.View;

//region OnTouchListener Overrides
public final class JalvoLiaSessionActivityImpl$5 implements View.OnTouchListener {

    //region Parent
    private JalvoLiaSessionActivityImpl activity;

    //region Constructors
    JalvoLiaSessionActivityImpl$5(JalvoLiaSessionActivityImpl parent) {
        activity = parent;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if(event.getAction() == MotionEvent.ACTION_DOWN) {
            activity.i.setAlpha(0.4f);
        }
        else if(
                event.getAction() == MotionEvent.ACTION_CANCEL ||
                        event.getX() < 0 ||
                        event.getX() > activity.i.getWidth() + activity.i.getLeft() + 10 ||
                        event.getY() < 0 ||
                        event.getY() > activity.i.getHeight() + activity.i.getTop() + 10) {
            activity.i.setAlpha(1f);
        }
        else if(event.getAction() == MotionEvent.ACTION_UP) {
            // Reached only by an up event that passed the bounds test above, so a release outside
            // gives no click: with left 20 and width 100, an x of 131 is over 130 and only
            // restores alpha.
            activity.i.performClick();
        }
        // Consumes every event so the rest of the gesture keeps coming to this listener.
        return true;
    }
    //endregion
}
//endregion
