/*
 * Caches the seven child views of one bank_item row, found once by id in bind. A holder can then
 * set the title, the key and value texts, the from and to texts, the progress bar and the
 * indicator without repeated lookups.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/** View binding of R.layout.bank_item: the views BankViewHolder2 binds. */
class BankItemBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val paramFrom: TextView,
    @JvmField val paramKey: TextView,
    @JvmField val paramTo: TextView,
    @JvmField val paramValue: TextView,
    @JvmField val progressBar: ProgressBar,
    @JvmField val title: TextView,
    @JvmField val indicator: View,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): BankItemBinding {
            // Inflates unattached so the parent supplies layout params, then attaches by hand only
            // when asked and the parent is not null.
            val root = inflater.inflate(R.layout.bank_item, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * Each lookup throws through !! on a missing id, and the cast throws if the root is not a
         * LinearLayout.
         */
        @JvmStatic
        fun bind(root: View): BankItemBinding = BankItemBinding(
            root as LinearLayout,
            root.findViewById<TextView>(R.id.param_from)!!,
            root.findViewById<TextView>(R.id.param_key)!!,
            root.findViewById<TextView>(R.id.param_to)!!,
            root.findViewById<TextView>(R.id.param_value)!!,
            root.findViewById<ProgressBar>(R.id.progress_bar)!!,
            root.findViewById<TextView>(R.id.title)!!,
            root.findViewById<View>(R.id.indicator)!!,
        )
    }
}
