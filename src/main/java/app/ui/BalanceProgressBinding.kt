/*
 * Holds direct references to the six child views of one inflated balance_progress row, found once
 * by id in bind, so callers never look them up again. inflate creates the row and then hands the
 * view to bind.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/** View binding of R.layout.balance_progress: one portfolio row that BalanceProgressView binds. */
class BalanceProgressBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val titleText: TextView,
    @JvmField val valueText: TextView,
    @JvmField val iconView: ImageView,
    @JvmField val fiatIndicator: View,
    @JvmField val progressView: CircularProgressView,
    @JvmField val percentText: TextView,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): BalanceProgressBinding {
            // Always inflated unattached so the parent still supplies layout params. The view is
            // added by hand only when attaching is requested and the parent is not null.
            val root = inflater.inflate(R.layout.balance_progress, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * Each !! throws on a missing id, and the cast throws when the root is not a LinearLayout,
         * so the layout must match this class.
         */
        @JvmStatic
        fun bind(root: View): BalanceProgressBinding = BalanceProgressBinding(
            root as LinearLayout,
            root.findViewById(R.id.title_text)!!,
            root.findViewById(R.id.value_text)!!,
            root.findViewById(R.id.icon_view)!!,
            root.findViewById(R.id.fiat_indicator)!!,
            root.findViewById(R.id.progress_view)!!,
            root.findViewById(R.id.percent_text)!!,
        )
    }
}
