/*
 * Inflates item_trade and keeps its root along with the amount, date, price and side TextViews.
 * Unlike the other bindings, it has no bind method and no default arguments, so every caller
 * passes parent and attachToParent, and the root may be any View.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/** View binding of R.layout.item_trade: one row of the trades page ([TradeViewHolder]). */
class ItemTradeBinding private constructor(
    private val rootView: View,
    @JvmField val amount: TextView,
    @JvmField val date: TextView,
    @JvmField val price: TextView,
    @JvmField val side: TextView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemTradeBinding {
            val root = inflater.inflate(R.layout.item_trade, parent, false)
            if (attachToParent) parent?.addView(root)
            // A missing id makes !! throw NullPointerException while the binding is built.
            return ItemTradeBinding(
                root,
                root.findViewById(R.id.amount)!!,
                root.findViewById(R.id.date)!!,
                root.findViewById(R.id.price)!!,
                root.findViewById(R.id.side)!!,
            )
        }
    }
}
