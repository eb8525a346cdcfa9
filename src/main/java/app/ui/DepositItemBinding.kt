/*
 * Wraps the deposit_item layout: inflate builds the view tree, optionally adds it to a parent, and
 * passes the root to bind, which casts it to LinearLayout and finds four child views by id. bind
 * throws ClassCastException if the root is another type and NullPointerException (from !!) if any
 * id is missing, so the layout and these ids must change together.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton

/** View binding of R.layout.deposit_item: the views DepositViewHolder binds. */
class DepositItemBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val actionButton: MaterialButton,
    @JvmField val amountView: TextView,
    @JvmField val description: TextView,
    @JvmField val statusView: CardStatusView,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): DepositItemBinding {
            // Inflating with attach false keeps the layout's own root as the return value, while
            // parent still supplies its layout params.
            val root = inflater.inflate(R.layout.deposit_item, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(root: View): DepositItemBinding = DepositItemBinding(
            root as LinearLayout,
            root.findViewById<MaterialButton>(R.id.action_button)!!,
            root.findViewById<TextView>(R.id.amount_view)!!,
            root.findViewById<TextView>(R.id.description)!!,
            root.findViewById<CardStatusView>(R.id.status_view)!!,
        )
    }
}
