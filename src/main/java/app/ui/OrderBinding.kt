/*
 * Binds the views of one order row: inflate creates the layout detached, adds it to the parent
 * only when asked, then looks up each view by id and hands them all to the private constructor.
 * Every lookup ends in !!, so a layout that lacks any of these ids throws a NullPointerException
 * while inflate runs rather than later when a field is read. The fields are @JvmField, so Java
 * callers read them directly without getters.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView

/** View binding of R.layout.order: one row of the orders page ([OrderViewHolder]). */
class OrderBinding private constructor(
    private val rootView: View,
    @JvmField val cancelButton: MaterialButton,
    @JvmField val dateText: TextView,
    @JvmField val executedPriceText: TextView,
    @JvmField val executedText: TextView,
    @JvmField val feeText: TextView,
    @JvmField val netAmountText: TextView,
    @JvmField val orderIdText: TextView,
    @JvmField val orderLabel: TextView,
    @JvmField val priceText: TextView,
    @JvmField val quantityText: TextView,
    @JvmField val sideText: TextView,
    @JvmField val statusCard: MaterialCardView,
    @JvmField val statusText: TextView,
    @JvmField val totalText: TextView,
    @JvmField val tradedTotalText: TextView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): OrderBinding {
            // Passing false makes inflate return the row's own root, which the id lookups below
            // need; passing true would return the parent instead, while a non-null parent still
            // supplies the layout params.
            val root = inflater.inflate(R.layout.order, parent, false)
            // With a null parent nothing is added, even when attachToParent is true.
            if (attachToParent) parent?.addView(root)
            return OrderBinding(
                root,
                root.findViewById(R.id.cancel_button)!!,
                root.findViewById(R.id.date_text)!!,
                root.findViewById(R.id.executed_price_text)!!,
                root.findViewById(R.id.executed_text)!!,
                root.findViewById(R.id.fee_text)!!,
                root.findViewById(R.id.net_amount_text)!!,
                root.findViewById(R.id.order_id_text)!!,
                root.findViewById(R.id.order_label)!!,
                root.findViewById(R.id.price_text)!!,
                root.findViewById(R.id.quantity_text)!!,
                root.findViewById(R.id.side_text)!!,
                root.findViewById(R.id.status_card)!!,
                root.findViewById(R.id.status_text)!!,
                root.findViewById(R.id.total_text)!!,
                root.findViewById(R.id.traded_total_text)!!,
            )
        }
    }
}
