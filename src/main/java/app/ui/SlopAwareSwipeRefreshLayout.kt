/*
 * A SwipeRefreshLayout that stops intercepting a gesture once the finger has moved vertically past
 * the touch slop. ACTION_DOWN records the starting Y, and each ACTION_MOVE is compared against it.
 * All other cases fall through to SwipeRefreshLayout's own interception.
 */
package app.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlin.math.abs

internal class SlopAwareSwipeRefreshLayout
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
    ) : SwipeRefreshLayout(context, attrs) {
        // Lazy, so ViewConfiguration is read only when a move is first checked.
        private val touchSlop by lazy { ViewConfiguration.get(context).scaledTouchSlop }

        private var touchStartY = 0F

        override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
            when (ev?.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Reads y from a copy made with obtain, then recycles that copy.
                    touchStartY = MotionEvent.obtain(ev).run {
                        val y = y
                        y.also { recycle() }
                    }
                }

                MotionEvent.ACTION_MOVE -> {
                    // Movement in either direction counts. With a slop of 8, a start at 100 and a
                    // move to 110, the difference of 10 exceeds it.
                    if (abs(ev.y - touchStartY) > touchSlop) {
                        // Moved past the touch slop: don't intercept.
                        return false
                    }
                }
            }

            // Otherwise let super decide.
            return super.onInterceptTouchEvent(ev)
        }
    }
