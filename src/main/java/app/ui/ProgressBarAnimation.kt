package app.ui

import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.ProgressBar

/**
 * Animation that moves a ProgressBar's progress linearly between from and to as the animation
 * runs.
 */
class ProgressBarAnimation(
    private val progressBar: ProgressBar,
    val from: Float,
    val to: Float
) : Animation() {
    override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
        super.applyTransformation(interpolatedTime, t)
        // For example, from 20 and to 80 at interpolatedTime 0.5 gives 50; toInt truncates any
        // fractional progress.
        progressBar.progress = (from + (to - from) * interpolatedTime).toInt()
    }

    companion object {
        const val DURATION: Long = 0
    }
}
