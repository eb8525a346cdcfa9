package app.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/**
 * Animator listener that makes the view gone once the animation ends.
 */
internal class HideOnAnimationEndListener(
    private val view: View
) : AnimatorListenerAdapter() {
    /**
     * Animator also calls this after a cancel, so the view is hidden either way.
     */
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        view.gone()
    }
}
