/*
 * Watches a list's scrolling to move a paging fragment's page counter forward near the end of the
 * list. It also shows or hides a divider depending on whether a second binding's list is scrolled
 * to its top.
 */
package app.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

internal class EndlessScrollListener constructor(

    private val holder: MainLayoutBinding,

    private val paging: CashOutHistoryFragment,

    private val footerHolder: MainLayoutBinding

) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val manager = this.holder.listView.layoutManager as LinearLayoutManager
        val (visibleItems) = listOf<Int>(manager.childCount)
        val (totalItem) = listOf<Int>(manager.itemCount)
        val (firstVisible) = listOf<Int>(manager.findFirstVisibleItemPosition())
        // The next page is needed only when the fragment is not loading, more pages exist and the
        // last item is in view. For example, 10 visible items starting at position 35 of 45 gives
        // 45 >= 45.
        val needNext = !paging.loading && paging.hasMore && visibleItems + firstVisible >= totalItem

        // Request the next page once the end of a list with at least 4 items is visible
        if (needNext) {
            if (firstVisible >= 0 && totalItem >= 4) {
                paging.
                    run {
                        val page = currentPage
                        currentPage = page + 1
                    }
                paging.onDismiss()
            }
        }

        run {
            val scrolledItemTop = footerHolder.divider
            val footerManager = this.footerHolder.listView.layoutManager as LinearLayoutManager
            // The divider is hidden while the footer list's first item is fully visible, meaning
            // it is scrolled to its top, and shown otherwise.
            if (footerManager.findFirstCompletelyVisibleItemPosition() == 0) {
                gone(scrolledItemTop)
            } else {
                visible(scrolledItemTop)
            }
        }
    }

}
