/*
 * Holds the buy/sell views: the amount input, the action button, four more buttons, a progress
 * indicator and a status text. The binding is built only inside inflate, which finds each view by
 * id right after inflation. There is no bind method for a view inflated elsewhere.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.material.textfield.TextInputEditText

/** View binding of R.layout.trading_orders_market_fragment_buy_sell: the views [SimplifiedBuySellFragment] binds. */
class FragmentBuySellBinding private constructor(
    private val rootView: View,
    @JvmField val amountInput: TextInputEditText,
    @JvmField val actionButton: MaterialButton,
    @JvmField val fullButton: MaterialButton,
    @JvmField val threeQuarterButton: MaterialButton,
    @JvmField val halfButton: MaterialButton,
    @JvmField val quarterButton: MaterialButton,
    @JvmField val progress: CircularProgressIndicator,
    @JvmField val statusText: TextView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): FragmentBuySellBinding {
            // The layout is inflated detached, and the parent only supplies layout params. When
            // attachToParent is true the root is added on the next line, and a null parent
            // silently skips that step.
            val root = inflater.inflate(R.layout.trading_orders_market_fragment_buy_sell, parent, false)
            if (attachToParent) parent?.addView(root)
            // Each !! throws NullPointerException as soon as an id is missing from the layout, so
            // a layout change fails here rather than later in the fragment.
            return FragmentBuySellBinding(
                root,
                root.findViewById<TextInputEditText>(R.id.buy_sell_amount_input)!!,
                root.findViewById<MaterialButton>(R.id.buy_sell_action_button)!!,
                root.findViewById<MaterialButton>(R.id.buy_sell_full_button)!!,
                root.findViewById<MaterialButton>(R.id.buy_sell_three_quarter_button)!!,
                root.findViewById<MaterialButton>(R.id.buy_sell_half_button)!!,
                root.findViewById<MaterialButton>(R.id.buy_sell_quarter_button)!!,
                root.findViewById<CircularProgressIndicator>(R.id.buy_sell_progress)!!,
                root.findViewById<TextView>(R.id.buy_sell_status_text)!!,
            )
        }
    }
}
