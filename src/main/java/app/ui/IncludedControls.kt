/*
 * A FrameLayout holding one ProgressBar, added hidden and centred; startLoading and stopLoading
 * only switch its visibility.
 */
package app.ui

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ProgressBar

/**
 * The loading view that layouts include: startLoading shows its spinner, stopLoading hides it.
 */
class IncludedControls @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    private val progress = ProgressBar(context).also {
        // Starts GONE, so the spinner takes no space until startLoading runs; stopLoading returns
        // it to this state.
        it.visibility = GONE
        addView(it, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    fun startLoading() {
        progress.visibility = VISIBLE
    }

    fun stopLoading() {
        progress.visibility = GONE
    }
}
