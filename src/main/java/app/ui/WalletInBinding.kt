/*
 * Holds typed references to the views of the wallet_in layout, whose root is a FrameLayout.
 * inflate builds the tree, looks up each view with findViewById and a non-null assertion, and
 * passes them to the private constructor in declaration order. The nested error view gets its own
 * small holder with its button. There is no separate bind, so a binding only comes from inflating.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/** View binding of R.layout.wallet_in: the crypto deposit form, its address and memo views and its error view. */
class WalletInBinding private constructor(
    private val rootView: FrameLayout,
    @JvmField val addressDivider: View,
    @JvmField val addressEditText: TextInputEditText,
    @JvmField val addressInputLayout: TextInputLayout,
    @JvmField val addressTitle: TextView,
    @JvmField val assetEditText: TextInputEditText,
    @JvmField val backButton: MaterialButton,
    @JvmField val contractAddressText: TextView,
    @JvmField val emptyAddressText: TextView,
    @JvmField val errorView: ErrorViewBinding,
    @JvmField val infoComposeView: ComposeView,
    @JvmField val memoDescriptionText: TextView,
    @JvmField val memoEditText: TextInputEditText,
    @JvmField val memoIcon: ImageView,
    @JvmField val memoInputLayout: TextInputLayout,
    @JvmField val networkEditText: TextInputEditText,
    @JvmField val networkInputLayout: TextInputLayout,
    @JvmField val progressBar: ProgressBar,
    @JvmField val qrCodeImage: ImageView,
) : ViewBinding {
    override fun getRoot(): FrameLayout = rootView

    /**
     * Holds the included error view's root and its action button, which is found inside that root
     * rather than in the whole tree.
     */
    class ErrorViewBinding(@JvmField val root: LinearLayout, @JvmField val actionButton: MaterialButton)

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): WalletInBinding {
            // The cast throws ClassCastException if the layout root is not a FrameLayout. parent
            // is passed with false so its layout params apply without attaching.
            val root = inflater.inflate(R.layout.wallet_in, parent, false) as FrameLayout
            // With attachToParent true but parent null, the root stays detached.
            if (attachToParent) parent?.addView(root)
            // Found first because its action_button is looked up inside it; any missing id makes
            // !! throw NullPointerException.
            val errorView = root.findViewById<LinearLayout>(R.id.error_view)!!
            // Arguments are positional and must follow the constructor's field order. Two views of
            // the same type swapped here would still compile and bind the wrong ones.
            return WalletInBinding(
                root,
                root.findViewById(R.id.address_divider)!!,
                root.findViewById(R.id.address_edit_text)!!,
                root.findViewById(R.id.address_input_layout)!!,
                root.findViewById(R.id.address_title)!!,
                root.findViewById(R.id.asset_edit_text)!!,
                root.findViewById(R.id.back_button)!!,
                root.findViewById(R.id.contract_address_text)!!,
                root.findViewById(R.id.empty_address_text)!!,
                ErrorViewBinding(errorView, errorView.findViewById(R.id.action_button)!!),
                root.findViewById(R.id.info_compose_view)!!,
                root.findViewById(R.id.memo_description_text)!!,
                root.findViewById(R.id.memo_edit_text)!!,
                root.findViewById(R.id.memo_icon)!!,
                root.findViewById(R.id.memo_input_layout)!!,
                root.findViewById(R.id.network_edit_text)!!,
                root.findViewById(R.id.network_input_layout)!!,
                root.findViewById(R.id.progress_bar)!!,
                root.findViewById(R.id.qr_code_image)!!,
            )
        }
    }
}
