/*
 * Inflates the asset trades layout once and looks up every view by its id, keeping each as a field
 * for the fragments that bind it. The error layout and its retry button are grouped in the nested
 * ErrorLayoutBinding. Because the constructor is private, inflate is the only way to get an
 * instance, so each binding owns a freshly inflated view tree.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText

/**
 * View binding of R.layout.trading_orders_market_asset_trades: the views the trades page
 * ([AssetDetailFragment]) and [AssetDetailFragment3] bind.
 */
class AssetDetailBinding private constructor(
    private val rootView: View,
    @JvmField val amountInput: TextInputEditText,
    @JvmField val assetIcon: ImageView,
    @JvmField val clearButton: MaterialButton,
    @JvmField val confirmButton: MaterialButton,
    @JvmField val decimalInput: TextInputEditText,
    @JvmField val errorLayout: ErrorLayoutBinding,
    @JvmField val group: LinearLayout,
    @JvmField val progressBar: ProgressBar,
    @JvmField val refreshButton: MaterialButton,
    @JvmField val searchContainer: LinearLayout,
    @JvmField val swipeRefresh: SwipeRefreshLayout,
    @JvmField val symbolText: TextView,
    @JvmField val tradesList: RecyclerView,
) : ViewBinding {
    /**
     * Returns the view inflated in inflate, which a fragment hands back as its content view.
     */
    override fun getRoot(): View = rootView

    /** The error layout, with its retry button. */
    class ErrorLayoutBinding(@JvmField val root: LinearLayout, @JvmField val primaryButton: MaterialButton)

    companion object {
        /**
         * With JvmOverloads, Java callers also get inflate(inflater) and inflate(inflater,
         * parent), where parent defaults to null and attachToParent to false.
         */
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): AssetDetailBinding {
            // Passing false keeps the parent only as a source of layout params. Attaching is then
            // done by hand on the next line.
            val root = inflater.inflate(R.layout.trading_orders_market_asset_trades, parent, false)
            // If attachToParent is true but parent is null, the safe call skips the add and the
            // root stays detached.
            if (attachToParent) parent?.addView(root)
            // Every lookup uses !!, so a layout missing any of these ids throws
            // NullPointerException here rather than failing later when the view is used.
            return AssetDetailBinding(
                root,
                root.findViewById<TextInputEditText>(R.id.asset_trades_amount_input)!!,
                root.findViewById<ImageView>(R.id.asset_trades_asset_icon)!!,
                root.findViewById<MaterialButton>(R.id.asset_trades_clear_button)!!,
                root.findViewById<MaterialButton>(R.id.asset_trades_confirm_button)!!,
                root.findViewById<TextInputEditText>(R.id.asset_trades_decimal_input)!!,
                ErrorLayoutBinding(
                    root.findViewById<LinearLayout>(R.id.asset_trades_error_layout)!!,
                    root.findViewById<MaterialButton>(R.id.asset_trades_error_primary_button)!!,
                ),
                root.findViewById<LinearLayout>(R.id.asset_trades_group)!!,
                root.findViewById<ProgressBar>(R.id.asset_trades_progress_bar)!!,
                root.findViewById<MaterialButton>(R.id.asset_trades_refresh_button)!!,
                root.findViewById<LinearLayout>(R.id.asset_trades_search_container)!!,
                root.findViewById<SwipeRefreshLayout>(R.id.asset_trades_swipe_refresh)!!,
                root.findViewById<TextView>(R.id.asset_trades_symbol_text)!!,
                root.findViewById<RecyclerView>(R.id.asset_trades_trades_list)!!,
            )
        }
    }
}
