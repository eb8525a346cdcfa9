/*
 * Frame listener for the border color animation started in $60. On each frame, it writes the color
 * into one GradientDrawable, shared as the background of L, a and e_2, and redraws all three
 * views.
 */
package com.jalvolia.sdk;

import android.animation.ValueAnimator;
import android.graphics.drawable.GradientDrawable;

public final class JalvoLiaSessionActivityImpl$60$1 implements ValueAnimator.AnimatorUpdateListener  {

        //region Parent
        private GradientDrawable drawable;
        private int strokeWidth;
        private JalvoLiaSessionActivityImpl$60 parent;
        //endregion

        //region Constructors
        JalvoLiaSessionActivityImpl$60$1(JalvoLiaSessionActivityImpl$60 _parent, GradientDrawable _drawable, int _strokeWidth) {
            parent = _parent;
            drawable = _drawable;
            strokeWidth = _strokeWidth;
        }

        @Override
        public final void onAnimationUpdate(ValueAnimator valueAnimator) {
            // Stores the current frame's color in ac_2, so the next border animation starts from
            // the color now shown and not from its old target.
            parent.activity.ac_2 = (Integer) valueAnimator.getAnimatedValue();
            drawable.setStroke(strokeWidth, parent.activity.ac_2);
            // All three views share one drawable instance, so the single setStroke above changes
            // all three borders together.
            parent.activity.L.setBackground(drawable);
            parent.activity.a.setBackground(drawable);
            parent.activity.e_2.setBackground(drawable);
            parent.activity.L.invalidate();
            parent.activity.a.invalidate();
            parent.activity.e_2.invalidate();
        }
        //endregion
}
