/*
 * A ViewPager whose swiping can be turned off and whose height wraps its tallest child. When
 * pagingEnabled is false, both touch hooks return false without calling the superclass, so the
 * pager neither intercepts nor handles touches.
 */
package app.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.viewpager.widget.ViewPager

class ToggleableViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ViewPager(context, attrs) {

    var pagingEnabled: Boolean = true

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return this.pagingEnabled && super.onInterceptTouchEvent(event)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return this.pagingEnabled && super.onTouchEvent(event)
    }

    override fun onMeasure(
        widthMeasureSpec: Int,
        heightMeasureSpec: Int,
    ) {
        var maxChildHeight = 0
        // Each child is measured with an unspecified height to get its natural size, and the
        // pager's own height is set to exactly the largest. For example, children of 300 and 450
        // pixels give 450. Any exception falls back to the parent's original measure specs.
        try {
            val childDefaultSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            for (index in 0 until this.childCount) {
                val child = this.getChildAt(index)
                child.measure(widthMeasureSpec, childDefaultSpec)
                val childHeight = child.measuredHeight
                if (childHeight > maxChildHeight) {
                    maxChildHeight = childHeight
                }
            }
            val finalHeightMeasureSpec = View.MeasureSpec.makeMeasureSpec(
                maxChildHeight,
                View.MeasureSpec.EXACTLY,
            )
            super.onMeasure(widthMeasureSpec, finalHeightMeasureSpec)
        } catch (_: Exception) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    companion object {
        init {
            // Registers this class with the string table on class load.
            StringTable.registerClass(ToggleableViewPager::class.java, 301)
        }
    }
}
