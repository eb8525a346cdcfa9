package app.ui

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import br.com.evlavan.dashboard.view.ConfigMenuBottomSheetFragment

/**
 * Shows the config menu's footer (the user's name) only once the list is scrolled to its end.
 */
class ScrollVisibilityListener(
    private val fragment: ConfigMenuBottomSheetFragment
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        fragment.binding.footerText.isVisible = !recyclerView.canScrollVertically(1)
    }
}
