/*
 * Inflates the order book layout detached from its parent, adds it only when asked, and collects
 * its four views by id into the binding. Each lookup ends in !!, so a missing id throws while
 * inflate runs.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding

/**
 * View binding of R.layout.trading_orders_market_order_book: the views the order book page
 * ([AssetDetailFragment5]) binds.
 */
class OrderBookBinding private constructor(
    private val rootView: View,
    @JvmField val errorLayout: ErrorLayoutBinding,
    @JvmField val progressBar: ProgressBar,
    @JvmField val recyclerView: RecyclerView,
    @JvmField val swipeRefresh: SwipeRefreshLayout,
) : ViewBinding {
    override fun getRoot(): View = rootView

    /** The layout shown when the order book could not be loaded; a tap on it retries. */
    class ErrorLayoutBinding(@JvmField val root: View)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): OrderBookBinding {
            // Passing false keeps the returned view as the inflated layout itself; attaching is
            // done by hand in the next step.
            val root = inflater.inflate(R.layout.trading_orders_market_order_book, parent, false)
            if (attachToParent) parent?.addView(root)
            // The error layout is wrapped so callers reach it only through its root view.
            return OrderBookBinding(
                root,
                ErrorLayoutBinding(root.findViewById(R.id.order_book_error_layout)!!),
                root.findViewById(R.id.order_book_progress_bar)!!,
                root.findViewById(R.id.order_book_recycler_view)!!,
                root.findViewById(R.id.order_book_swipe_refresh)!!,
            )
        }
    }
}
