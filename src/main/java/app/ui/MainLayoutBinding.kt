package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton

/** View binding of R.layout.main_layout: the views CashOutHistoryFragment binds. */
class MainLayoutBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val cashOutList: RecyclerView,
    @JvmField val closeButton: MaterialButton,
    @JvmField val divider: View,
    @JvmField val footerBinding: FooterBinding,
    @JvmField val loading: ProgressBar,
    @JvmField val newCashOutButton: MaterialButton,
    @JvmField val stateContent: LinearLayout,
    @JvmField val stateNotAvailable: LinearLayout,
    @JvmField val stateTitle: LinearLayout,
    @JvmField val swipeRefresh: SwipeRefreshLayout,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    /** The footer, whose button retries the load. */
    class FooterBinding(@JvmField val footerButton: MaterialButton)

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): MainLayoutBinding {
            val root = inflater.inflate(R.layout.main_layout, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(root: View): MainLayoutBinding = MainLayoutBinding(
            root as LinearLayout,
            root.findViewById<RecyclerView>(R.id.cash_out_list)!!,
            root.findViewById<MaterialButton>(R.id.close_button)!!,
            root.findViewById<View>(R.id.divider)!!,
            FooterBinding(root.findViewById<MaterialButton>(R.id.footerButton)!!),
            root.findViewById<ProgressBar>(R.id.loading)!!,
            root.findViewById<MaterialButton>(R.id.new_cash_out_button)!!,
            root.findViewById<LinearLayout>(R.id.state_content)!!,
            root.findViewById<LinearLayout>(R.id.state_not_available)!!,
            root.findViewById<LinearLayout>(R.id.state_title)!!,
            root.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)!!,
        )
    }
}
