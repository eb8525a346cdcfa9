/*
 * Binds the order confirmation sheet: inflate creates the layout detached, adds it to the parent
 * when asked, and passes it to bind, which casts the root and finds each view by id. Because bind
 * is public, a view inflated elsewhere can be bound too, as long as its root is a LinearLayout and
 * it holds every id. Quantity, price, each fee and the total each pair a value view with its own
 * loading control.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/** View binding of R.layout.order_confirmation: the order sheet that OrderConfirmationBottomSheetFragment binds. */
class OrderConfirmationBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val header: TextView,
    @JvmField val quantityLabel: TextView,
    @JvmField val quantityValue: TextView,
    @JvmField val quantityLoading: IncludedControls,
    @JvmField val priceLabel: TextView,
    @JvmField val priceValue: TextView,
    @JvmField val priceLoading: IncludedControls,
    @JvmField val buyFee: TextView,
    @JvmField val buyFeeLoading: IncludedControls,
    @JvmField val sellFee: TextView,
    @JvmField val sellFeeLoading: IncludedControls,
    @JvmField val totalLabel: TextView,
    @JvmField val totalValue: TextView,
    @JvmField val totalLoading: IncludedControls,
    @JvmField val detailsLink: TextView,
    @JvmField val disclaimer: TextView,
    @JvmField val confirmButton: StyledButton,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        /**
         * JvmOverloads gives Java callers inflate(inflater), inflate(inflater, parent) and the
         * full form; the defaults mean no parent and no attaching.
         */
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): OrderConfirmationBinding {
            val root = inflater.inflate(R.layout.order_confirmation, parent, false)
            // A null parent skips adding even when attachToParent is true.
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * The cast throws ClassCastException if the root is not a LinearLayout, and each !! throws
         * if an id is absent.
         */
        @JvmStatic
        fun bind(root: View): OrderConfirmationBinding = OrderConfirmationBinding(
            root as LinearLayout,
            root.findViewById(R.id.header)!!,
            root.findViewById(R.id.quantityLabel)!!,
            root.findViewById(R.id.quantityValue)!!,
            root.findViewById(R.id.quantityLoading)!!,
            root.findViewById(R.id.priceLabel)!!,
            root.findViewById(R.id.priceValue)!!,
            root.findViewById(R.id.priceLoading)!!,
            root.findViewById(R.id.buyFee)!!,
            root.findViewById(R.id.buyFeeLoading)!!,
            root.findViewById(R.id.sellFee)!!,
            root.findViewById(R.id.sellFeeLoading)!!,
            root.findViewById(R.id.totalLabel)!!,
            root.findViewById(R.id.totalValue)!!,
            root.findViewById(R.id.totalLoading)!!,
            root.findViewById(R.id.detailsLink)!!,
            root.findViewById(R.id.disclaimer)!!,
            root.findViewById(R.id.confirmButton)!!,
        )
    }
}
