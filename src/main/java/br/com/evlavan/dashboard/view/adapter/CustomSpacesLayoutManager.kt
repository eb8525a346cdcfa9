/*
 * Routes the params from each of LinearLayoutManager's three layout-param factories through
 * scaledLayoutParams. That sets only the size along the scroll axis from the RecyclerView's
 * current padded size, and the other axis keeps the size it already had.
 */
package br.com.evlavan.dashboard.view.adapter

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Layout manager that sizes each item to [RATIO] of the available space when there is more than one item.
 * It works for both vertical and horizontal orientation.
 */

internal class CustomSpacesLayoutManager @JvmOverloads constructor(context: Context?, orientation: Int = RecyclerView.HORIZONTAL,
                                          reverseLayout: Boolean = false
) :
    LinearLayoutManager(context, orientation,reverseLayout) {

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return scaledLayoutParams(super.generateDefaultLayoutParams())
    }

    override fun generateLayoutParams(lp: ViewGroup.LayoutParams?): RecyclerView.LayoutParams {
        return scaledLayoutParams(super.generateLayoutParams(lp))
    }

    override fun generateLayoutParams(c: Context?, attrs: AttributeSet?): RecyclerView.LayoutParams {
        return scaledLayoutParams(super.generateLayoutParams(c, attrs))
    }

    private fun scaledLayoutParams(layoutParams: RecyclerView.LayoutParams): RecyclerView.LayoutParams {
        // This is an alias, not a copy: the incoming params are changed in place and returned.
        val scaledLayoutParams = layoutParams
        // Zero items count like one, so a lone item fills the whole padded space.
        val ratio = if (itemCount <= 1) FULL else RATIO
        when (orientation) {
            HORIZONTAL -> {
                // Example: a width of 1000 with padding 20 and 20 gives 960, and with three items
                // each width becomes (960 * 0.95).toInt() = 912.
                scaledLayoutParams.width = (horizontalSpace * ratio).toInt()
            }
            VERTICAL -> {
                scaledLayoutParams.height = (verticalSpace * ratio).toInt()
            }
        }
        return scaledLayoutParams
    }

    private val horizontalSpace: Int
        get() = width - paddingStart - paddingEnd

    private val verticalSpace: Int
        get() = height - paddingTop - paddingBottom
}

private const val FULL: Float = 1.0f

private const val RATIO: Float = 0.95f
