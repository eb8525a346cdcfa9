/*
 * Watches list scrolling and asks StatementFragment for the next page, starting after the view
 * model's lastStatementId. This happens once the last item is visible and no load or pending
 * refresh is running.
 */
package app.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Carga la siguiente página cuando se llega al final visible de la lista.
 */
class InfiniteScrollListener(
    private val binding: ListLayoutBinding,
    private val fragment: StatementFragment,
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val layoutManager = binding.list.layoutManager as LinearLayoutManager
        val visibleItemCount = layoutManager.childCount
        val totalItemCount = layoutManager.itemCount
        val pastVisibleItems = layoutManager.findFirstVisibleItemPosition()

        if (fragment.isLoading() || fragment.isPendingRefresh()) return

        // Example: 5 children visible from position 15 of 20 items gives 20 >= 20, which triggers
        // a load.
        if (visibleItemCount + pastVisibleItems >= totalItemCount) {
            // A result of -1 means no visible item. Lists shorter than 4 items never page.
            if (pastVisibleItems < 0) return
            if (totalItemCount < 4) return

            fragment.loadStatements(fragment.peekStatementViewModel().lastStatementId)
        }
    }
}
