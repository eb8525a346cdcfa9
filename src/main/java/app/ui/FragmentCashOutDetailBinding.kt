/*
 * Binds the fourteen views of the cash-out detail screen, from the account and branch texts to the
 * status icon and the action buttons, under a LinearLayout root. inflate builds the tree and
 * delegates to bind, which can also be used on a view inflated elsewhere. bind looks up every view
 * by id in one pass, so the binding is either complete or not created at all.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText

/** View binding of R.layout.fragment_cash_out_detail: the views CashOutDetailFragment binds. */
class FragmentCashOutDetailBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val accountText: TextView,
    @JvmField val bankAccountText: TextView,
    @JvmField val branchText: TextView,
    @JvmField val cancelButton: MaterialButton,
    @JvmField val cancelReasonText: TextView,
    @JvmField val descriptionInput: TextInputEditText,
    @JvmField val loadingLayout: ProgressBar,
    @JvmField val saveButton: MaterialButton,
    @JvmField val scrollShadow: View,
    @JvmField val scrollView: NestedScrollView,
    @JvmField val statusIcon: ImageView,
    @JvmField val statusText: TextView,
    @JvmField val submitButton: MaterialButton,
    @JvmField val totalValueText: TextView,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): FragmentCashOutDetailBinding {
            // If a parent is given, it only shapes the layout params here. The root is added to it
            // on the next line, and only when attachToParent is true.
            val root = inflater.inflate(R.layout.fragment_cash_out_detail, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * Throws NullPointerException through !! at the first missing id, and ClassCastException
         * if the root or a found view has another type. The field names follow the ids, so a
         * renamed id needs both the layout and this call changed.
         */
        @JvmStatic
        fun bind(root: View): FragmentCashOutDetailBinding = FragmentCashOutDetailBinding(
            root as LinearLayout,
            root.findViewById<TextView>(R.id.account_text)!!,
            root.findViewById<TextView>(R.id.bank_account_text)!!,
            root.findViewById<TextView>(R.id.branch_text)!!,
            root.findViewById<MaterialButton>(R.id.cancel_button)!!,
            root.findViewById<TextView>(R.id.cancel_reason_text)!!,
            root.findViewById<TextInputEditText>(R.id.description_input)!!,
            root.findViewById<ProgressBar>(R.id.loading_layout)!!,
            root.findViewById<MaterialButton>(R.id.save_button)!!,
            root.findViewById<View>(R.id.scroll_shadow)!!,
            root.findViewById<NestedScrollView>(R.id.scroll_view)!!,
            root.findViewById<ImageView>(R.id.status_icon)!!,
            root.findViewById<TextView>(R.id.status_text)!!,
            root.findViewById<MaterialButton>(R.id.submit_button)!!,
            root.findViewById<TextView>(R.id.total_value_text)!!,
        )
    }
}
