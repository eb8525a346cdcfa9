/*
 * Wraps the root LinearLayout of the deposit history layout. The binding exposes no child views,
 * only the root.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding

/** View binding of R.layout.deposit_history: the views DepositHistoryActivity binds. */
class DepositHistoryBinding private constructor(
    private val rootView: LinearLayout,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): DepositHistoryBinding {
            // Inflates without attaching so the parent supplies layout params; the view is added
            // to the parent only when attachToParent is true.
            val root = inflater.inflate(R.layout.deposit_history, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(root: View): DepositHistoryBinding = DepositHistoryBinding(
            root as LinearLayout,
        )
    }
}
