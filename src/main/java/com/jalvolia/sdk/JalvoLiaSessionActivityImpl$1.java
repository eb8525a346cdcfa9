/*
 * Animates the session window's screen brightness: on each animator frame it copies the animated
 * Float into the window's layout attributes and reapplies them.
 */
package com.jalvolia.sdk;

import android.animation.ValueAnimator;
import android.view.WindowManager;

public final class JalvoLiaSessionActivityImpl$1 implements ValueAnimator.AnimatorUpdateListener {
    private JalvoLiaSessionActivityImpl session;

    JalvoLiaSessionActivityImpl$1(JalvoLiaSessionActivityImpl session) {
        this.session = session;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        WindowManager.LayoutParams attributes = this.session.getWindow().getAttributes();
        attributes.screenBrightness = ((Float)animator.getAnimatedValue()).floatValue();
        // Writing the attributes back is what makes the window apply the new brightness value.
        this.session.getWindow().setAttributes(attributes);
    }
}
