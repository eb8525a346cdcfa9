/*
 * Binds the order_item row's root and four child views once, so a holder reads them as fields
 * instead of looking them up on every bind. inflate builds the views and passes them to bind,
 * which checks that each one exists.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/** View binding of R.layout.order_item: a price-alert row of OrdersAdapter. */
class OrderItemBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val iconImage: ImageView,
    @JvmField val pairText: TextView,
    @JvmField val priceText: TextView,
    @JvmField val lastText: TextView,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): OrderItemBinding {
            // Inflating with attachToParent false returns the row itself, not the parent, and
            // still takes layout params from parent; any attaching is done by hand on the next
            // line.
            val root = inflater.inflate(R.layout.order_item, parent, false)
            // With a null parent, attachToParent has no effect.
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * The root must be a LinearLayout that holds all four ids; otherwise the cast or a !!
         * throws instead of returning a binding.
         */
        @JvmStatic
        fun bind(root: View): OrderItemBinding = OrderItemBinding(
            root as LinearLayout,
            root.findViewById<ImageView>(R.id.icon_image)!!,
            root.findViewById<TextView>(R.id.pair_text)!!,
            root.findViewById<TextView>(R.id.price_text)!!,
            root.findViewById<TextView>(R.id.last_text)!!,
        )
    }
}
