package app.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/**
 * Makes the view visible when an animation ends. A cancelled animation also ends, so the view
 * shows then too.
 */
class ShowOnAnimationEndListener(private val view: View) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animator: Animator) {
        super.onAnimationEnd(animator)
        view.visibility = View.VISIBLE
    }
}
