/*
 * Inflates the orders page layout detached, adds it to the parent only when asked, and finds its
 * views by id for the binding. The empty and error layouts are grouped into small nested bindings,
 * so the empty title and message are reached through emptyLayout and the error layout only through
 * its root. Each lookup uses !!, so any missing id throws while inflate runs, before any field is
 * read.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding

/** View binding of R.layout.order_detail: the views the orders page ([OrderDetailFragment]) binds. */
class OrderDetailBinding private constructor(
    private val rootView: View,
    @JvmField val emptyLayout: EmptyLayoutBinding,
    @JvmField val errorLayout: ErrorLayoutBinding,
    @JvmField val filterIcon: ImageView,
    @JvmField val filterText: TextView,
    @JvmField val footer: View,
    @JvmField val gradientView: View,
    @JvmField val headerTitle: TextView,
    @JvmField val ordersList: RecyclerView,
    @JvmField val progressBar: ProgressBar,
    @JvmField val statusToggle: TextView,
    @JvmField val swipeRefresh: SwipeRefreshLayout,
) : ViewBinding {
    override fun getRoot(): View = rootView

    /** The layout shown when the asset has no orders of the chosen status. */
    class EmptyLayoutBinding(@JvmField val root: View, @JvmField val titleText: TextView, @JvmField val messageText: TextView)

    /** The layout shown when the orders could not be loaded; a tap on it retries. */
    class ErrorLayoutBinding(@JvmField val root: View)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): OrderDetailBinding {
            // Passing false makes inflate return the inflated layout rather than the parent, which
            // the id lookups below need; the parent still supplies the layout params.
            val root = inflater.inflate(R.layout.order_detail, parent, false)
            // With a null parent nothing is added, even when attachToParent is true.
            if (attachToParent) parent?.addView(root)
            // The empty title and message are searched from the page root, not from the empty
            // layout, so the first view in the whole page with each id is the one taken.
            return OrderDetailBinding(
                root,
                EmptyLayoutBinding(
                    root.findViewById(R.id.order_detail_empty_layout)!!,
                    root.findViewById(R.id.order_detail_empty_title)!!,
                    root.findViewById(R.id.order_detail_empty_message)!!,
                ),
                ErrorLayoutBinding(root.findViewById(R.id.order_detail_error_layout)!!),
                root.findViewById(R.id.order_detail_filter_icon)!!,
                root.findViewById(R.id.order_detail_filter_text)!!,
                root.findViewById(R.id.order_detail_footer)!!,
                root.findViewById(R.id.order_detail_gradient_view)!!,
                root.findViewById(R.id.order_detail_header_title)!!,
                root.findViewById(R.id.order_detail_orders_list)!!,
                root.findViewById(R.id.order_detail_progress_bar)!!,
                root.findViewById(R.id.order_detail_status_toggle)!!,
                root.findViewById(R.id.order_detail_swipe_refresh)!!,
            )
        }
    }
}
