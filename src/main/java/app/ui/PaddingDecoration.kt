/*
 * Item decoration that looks up the host fragment's adapter count and dimension resource for each
 * laid-out view to set its offsets.
 */
package app.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Adds a bottom padding to the last view in the RecyclerView.
 */
internal class PaddingDecoration(
    private val host: OrderDetailFragment
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val itemPosition = parent.getChildAdapterPosition(view)

        // With 5 items only position 4 gets the padding; a view with no adapter position (-1) gets
        // it only when the adapter reports 0 items.
        if (itemPosition != (host.adapter.itemCount - 1)) return

        outRect.set(
            0,
            0,
            0,
            host.resources.getDimensionPixelSize(R.dimen.orderListBottomPadding)
        )
    }
}
