/*
 * Refreshes the session screen's look when run. It swaps in the custom cancel and branding images
 * where resource ids are nonzero. It then runs two one-second ARGB animations side by side: one
 * for the background color, held in X and drawn on ab_2, and one for the border color, held in
 * ac_2 and drawn through $60$1. After that it calls D() on the ag and ad_2 fragments if they
 * exist, and N() when JalvoLiaSessionActivity.S is set.
 */
package com.jalvolia.sdk;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.graphics.drawable.GradientDrawable;

import androidx.core.content.ContextCompat;

public final class JalvoLiaSessionActivityImpl$60 implements ValueAnimator.AnimatorUpdateListener, Runnable {

    //region Parent
    final JalvoLiaSessionActivityImpl activity;
    //endregion

    //region Constructors
    JalvoLiaSessionActivityImpl$60(JalvoLiaSessionActivityImpl parent) {
        activity = parent;
    }

    @Override
    public final void run() {
        // Refresh the custom cancel button and branding images.
        if (JalvoLiaSDK.B.e.Z == JalvoLiaCancelButtonCustomization.ButtonLocation.CUSTOM && JalvoLiaSDK.B.e.V != null) {
            int cancelImage = at.ax();
            // A resource id of 0 means there is no image, so the current drawable stays.
            if (cancelImage != 0) {
                activity.i.setImageDrawable(ContextCompat.getDrawable(activity, cancelImage));
            }
        }

        int brandingImage = at.at();
        // Both the flag and a nonzero id are required; otherwise W keeps whatever image it has.
        if(JalvoLiaSDK.B.B.showBrandingImage && brandingImage != 0) {
            activity.W.setImageDrawable(ContextCompat.getDrawable(activity, brandingImage));
        }

        //region Background color animation
        ValueAnimator backgroundValueAnimation = ValueAnimator.ofObject(
                new ArgbEvaluator(),
                activity.X,
                at.V(activity, at.A()));
        backgroundValueAnimation.setDuration(1000);
        // This object's own onAnimationUpdate gets each frame, so X tracks the color shown and a
        // later run starts from it.
        backgroundValueAnimation.addUpdateListener(this);
        backgroundValueAnimation.start();
        //endregion

        //region Border color animation
        GradientDrawable border = (GradientDrawable) activity.L.getBackground();
        // Needs L's background to be a GradientDrawable or the cast on the line above throws; the
        // stroke width is ca.V(at.L()) scaled by at.Z() and cut to an int.
        int strokeWidth = (int) (ca.V(at.L()) * at.Z());
        ValueAnimator strokeValueAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), activity.ac_2, at.L(activity));
        strokeValueAnimation.setDuration(1000);
        strokeValueAnimation.addUpdateListener(new JalvoLiaSessionActivityImpl$60$1(this, border, strokeWidth));
        strokeValueAnimation.start();
        //endregion


        if(activity.ag != null) {
            activity.ag.D();
        }
        if(activity.ad_2 != null) {
            activity.ad_2.D();
        }

        if(JalvoLiaSessionActivity.S != null) {
            activity.N();
        }
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // ArgbEvaluator yields Integer colors, so the cast holds; each frame also repaints ab_2
        // with it.
        activity.X = (Integer)valueAnimator.getAnimatedValue();
        activity.ab_2.setBackgroundColor(activity.X);
        activity.ab_2.invalidate();
    }
}
