/*
 * Reveal sequence for the session screen. When x() is false, it moves to the UI thread and
 * animates a named float property to 1 on seven views together over 800 ms. It also fades i to
 * full alpha in parallel. When the set ends, it shows view c, with a 400 ms fade or at once
 * depending on flag as.
 */
package com.jalvolia.sdk;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import app.ui.StringTable;

public final class JalvoLiaSessionActivityImpl$8 implements Runnable {

    //region Parent
    final JalvoLiaSessionActivityImpl activity;
    //endregion

    //region Constructors
    JalvoLiaSessionActivityImpl$8(JalvoLiaSessionActivityImpl parent) {
        activity = parent;
    }

    @Override
    public final void run() {
        // A true x() skips the whole reveal, and no animation is started.
        if(activity.x()) {
            return;
        }

        // runOnUiThread runs the block at once if already on the UI thread, and otherwise posts it
        // there.
        activity.runOnUiThread(
                new Runnable() {

                    //region Parent
                    final JalvoLiaSessionActivityImpl$8 parent;
                    //endregion

                    //region Constructors
                    {
                        // The instance initializer keeps the outer runnable so the nested listener
                        // can reach the activity through parent.
                        parent = JalvoLiaSessionActivityImpl$8.this;
                    }
                    //endregion

                    @Override
                    public final void run() {
                        AnimatorSet animSet = new AnimatorSet();
                        // The property name comes from StringTable; each ObjectAnimator below is
                        // given only an end value of 1, so it starts from the property's current
                        // value read from the view.
                        String property = StringTable.decodeString(49174);
                        animSet.playTogether(
                                ObjectAnimator.ofFloat(parent.activity.V_2, property, 1),
                                ObjectAnimator.ofFloat(parent.activity.d, property, 1),
                                ObjectAnimator.ofFloat(parent.activity.a, property, 1),
                                ObjectAnimator.ofFloat(parent.activity.ab_2, property, 1),
                                ObjectAnimator.ofFloat(parent.activity.b, property, 1),
                                ObjectAnimator.ofFloat(parent.activity.e_2, property, 1),
                                ObjectAnimator.ofFloat(parent.activity.L, property, 1));

                        animSet.setDuration(800);
                        animSet.addListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animation) {
                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                // The view c may be absent, and in that case there is nothing to
                                // reveal once the set finishes.
                                if (parent.activity.c == null) {
                                    return;
                                }

                                // Both branches make c visible and end at alpha 1; as only chooses
                                // between a 400 ms fade and setting alpha 1 at once.
                                if (parent.activity.as) {
                                    parent.activity.c.setVisibility(View.VISIBLE);
                                    parent.activity.c.animate().alpha(1).setDuration(400).start();
                                } else {
                                    parent.activity.c.setVisibility(View.VISIBLE);
                                    parent.activity.c.setAlpha(1);
                                }
                            }

                            @Override
                            public void onAnimationCancel(Animator animation) {
                            }

                            @Override
                            public void onAnimationRepeat(Animator animation) {
                            }
                        });
                        animSet.start();

                        // Starts beside the set, not after it, with the same 800 ms duration, and
                        // only when i exists.
                        if (parent.activity.i != null) {
                            parent.activity.i.animate().alpha(1).setDuration(800).start();
                        }
                    }
                });
    }
    //endregion
}
