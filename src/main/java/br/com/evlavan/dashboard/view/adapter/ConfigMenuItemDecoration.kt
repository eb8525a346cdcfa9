package br.com.evlavan.dashboard.view.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces the config menu rows: each group header after the first starts a new block with a gap
 * above it.
 */
class ConfigMenuItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val adapter = parent.adapter as? ConfigMenuAdapter ?: return
        if (position > 0 && adapter.getItemViewType(position) == GROUP_TYPE) {
            outRect.top = (GROUP_GAP_DP * view.resources.displayMetrics.density).toInt()
        }
    }

    private companion object {
        const val GROUP_GAP_DP = 16
        /** The view type of [GroupItem] rows. */
        const val GROUP_TYPE = 2
    }
}
