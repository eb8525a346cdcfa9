/*
 * Handles the end of an animation whose start and end values it keeps: while neither stopRequested
 * nor finishRequested is set, it passes values to access$5300, otherwise it calls access$4500 then
 * access$4200.
 */
package com.jalvolia.sdk;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class JalvoLiaSessionActivityImpl$2 extends AnimatorListenerAdapter {
    private JalvoLiaSessionActivityImpl session;
    private float startValue;
    private float endValue;

    JalvoLiaSessionActivityImpl$2(JalvoLiaSessionActivityImpl session, float startValue, float endValue) {
        super();
        this.session = session;
        this.startValue = startValue;
        this.endValue = endValue;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        if(!this.session.stopRequested && !this.session.finishRequested) {
            // This switch needs all of: animationRunning, ZOOM_CLOSE phase,
            // zoomCloseTransitionDone false, and startValue exactly equal to 0.8F; the range then
            // becomes 0.5 to 0.8.
            if(this.session.animationRunning && CaptureState.getZoomPhase() == ZoomPhase.ZOOM_CLOSE && !this.session.zoomCloseTransitionDone && this.startValue == 0.8F) {
                JalvoLiaSessionActivityImpl.access$5700(this.session);
                JalvoLiaSessionActivityImpl.access$5300(this.session, 0.5F, 0.8F);
            } else if(this.session.animationRunning) {
                // Otherwise the same values are passed again while animationRunning holds; if it
                // is false, nothing follows.
                JalvoLiaSessionActivityImpl.access$5300(this.session, this.startValue, this.endValue);
            }

        } else {
            JalvoLiaSessionActivityImpl.access$4500(this.session);
            JalvoLiaSessionActivityImpl.access$4200(this.session);
        }
    }
}
