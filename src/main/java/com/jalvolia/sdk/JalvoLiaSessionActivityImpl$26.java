/*
 * Sends touch-down events below the top bar to the session's touchHandler along with primaryView,
 * calling access$6600 first; exceptions are swallowed.
 */
package com.jalvolia.sdk;

import android.view.MotionEvent;
import android.view.View;

public final class JalvoLiaSessionActivityImpl$26 implements View.OnTouchListener {
    private JalvoLiaSessionActivityImpl session;

    JalvoLiaSessionActivityImpl$26(JalvoLiaSessionActivityImpl session) {
        this.session = session;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Action 0 is ACTION_DOWN. The cut-off is topBar height plus LayoutUtil.getTopOffset()
        // plus 50, for example 120 + 40 + 50 = 210, so a touch at y 200 is ignored.
        if(event.getAction() == 0 && event.getY() > this.session.topBar.getHeight() + LayoutUtil.getTopOffset() + 50) {
            try {
                if(this.session.touchHandler != null) {
                    JalvoLiaSessionActivityImpl.access$6600(this.session);
                    this.session.touchHandler.handleTouch(event, this.session.primaryView);
                }
            } catch (Exception ignored) {
                // touch handling failures are ignored
            }
        }

        // Returns true for every event, including ignored ones.
        return true;
    }
}
