/*
 * Binds the limits sheet under a LinearLayout root: two close texts, a progress bar, an info text
 * and two limit texts. inflate creates the tree detached and delegates to bind, which finds each
 * view by id and builds the binding only if all six are present.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/** View binding of R.layout.fragment_limit_cash_out: the views LimitCashOutBottomSheetFragment binds. */
class FragmentLimitCashOutBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val btClose: TextView,
    @JvmField val btCloseArea: TextView,
    @JvmField val pgLimit24HArea: ProgressBar,
    @JvmField val tvInfo: TextView,
    @JvmField val tvLimit24HArea: TextView,
    @JvmField val tvLimitSaveArea: TextView,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): FragmentLimitCashOutBinding {
            val root = inflater.inflate(R.layout.fragment_limit_cash_out, parent, false)
            // When attachToParent is true and parent is null, the safe call skips the add and the
            // root stays detached.
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * The ids follow the field names with the digits split off, as in pg_limit24_h_area for
         * pgLimit24HArea.
         */
        @JvmStatic
        fun bind(root: View): FragmentLimitCashOutBinding = FragmentLimitCashOutBinding(
            root as LinearLayout,
            root.findViewById<TextView>(R.id.bt_close)!!,
            root.findViewById<TextView>(R.id.bt_close_area)!!,
            root.findViewById<ProgressBar>(R.id.pg_limit24_h_area)!!,
            root.findViewById<TextView>(R.id.tv_info)!!,
            root.findViewById<TextView>(R.id.tv_limit24_h_area)!!,
            root.findViewById<TextView>(R.id.tv_limit_save_area)!!,
        )
    }
}
