package app.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/**
 * Animator listener that makes the view invisible, keeping its space, once the fade-out ends.
 */
internal class InvisibleAnimatorListener(
    private val view: View
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        view.invisible()
    }
}
