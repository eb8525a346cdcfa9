/*
 * Gives ClassicOrderFragment typed access to the views of its order form. inflate builds the
 * classic_order tree, finds each of the eighteen children by id, and passes them all to the
 * private constructor. getRoot returns the top of the tree. There is no bind method here, so a
 * binding can only come from inflate.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton

/** View binding of R.layout.classic_order: the views [ClassicOrderFragment] binds. */
class ClassicOrderBinding private constructor(
    private val rootView: View,
    @JvmField val actionButton: MaterialButton,
    @JvmField val amountInput: TagEditText,
    @JvmField val balanceButton: TextView,
    @JvmField val buyPriceText: TextView,
    @JvmField val controls: IncludedControls,
    @JvmField val formContainer: LinearLayout,
    @JvmField val headerText: TextView,
    @JvmField val lastPriceText: TextView,
    @JvmField val priceError: TextView,
    @JvmField val priceInput: TagEditText,
    @JvmField val progressBar: ProgressBar,
    @JvmField val quantityError: TextView,
    @JvmField val sellPriceText: TextView,
    @JvmField val submitButton: MaterialButton,
    @JvmField val symbolText: TextView,
    @JvmField val tabLeft: TextView,
    @JvmField val tabRight: TextView,
    @JvmField val totalText: TextView,
) : ViewBinding {
    /**
     * Returns the inflated root, which is attached to the parent only when inflate was asked to
     * attach it.
     */
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): ClassicOrderBinding {
            // Inflating with attachToParent false means the parent only lends layout params, so
            // root stays the layout's own top view.
            val root = inflater.inflate(R.layout.classic_order, parent, false)
            // A null parent with attachToParent true attaches nothing.
            if (attachToParent) parent?.addView(root)
            // Each findViewById takes its view type from the matching constructor parameter, so a
            // view of another class under that id fails here. Each !! throws when the id is
            // missing.
            return ClassicOrderBinding(
                root,
                root.findViewById(R.id.action_button)!!,
                root.findViewById(R.id.amount_input)!!,
                root.findViewById(R.id.balance_button)!!,
                root.findViewById(R.id.buy_price_text)!!,
                root.findViewById(R.id.controls)!!,
                root.findViewById(R.id.form_container)!!,
                root.findViewById(R.id.header_text)!!,
                root.findViewById(R.id.last_price_text)!!,
                root.findViewById(R.id.price_error)!!,
                root.findViewById(R.id.price_input)!!,
                root.findViewById(R.id.progress_bar)!!,
                root.findViewById(R.id.quantity_error)!!,
                root.findViewById(R.id.sell_price_text)!!,
                root.findViewById(R.id.submit_button)!!,
                root.findViewById(R.id.symbol_text)!!,
                root.findViewById(R.id.tab_left)!!,
                root.findViewById(R.id.tab_right)!!,
                root.findViewById(R.id.total_text)!!,
            )
        }
    }
}
