/*
 * Sets the given view to INVISIBLE (value 4) when the animation ends, which also happens after a
 * cancel, so the view keeps its layout space.
 */
package com.jalvolia.sdk;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class JalvoLiaSessionActivityImpl$29 extends AnimatorListenerAdapter {
    private View view;

    JalvoLiaSessionActivityImpl$29(View view) {
        super();
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.view.setVisibility(4);
    }
}
