/*
 * Holds typed references to the sheet layout's views, rooted at a LinearLayout. inflate builds the
 * tree and calls bind, which finds each view with requireViewById. The error layout is bound
 * through ErrorStateRetryBinding.bind. The warning layout gets its own nested holder, whose
 * message and close button are searched only inside it.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton

/**
 * View binding of R.layout.wallet_crypto_card_account_wallet_in_bottom_sheet: the views the
 * wallet-in network sheet binds, with its error and warning layouts.
 */
class WalletInBottomSheetBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val actionButton: MaterialButton,
    @JvmField val confirmationsText: TextView,
    @JvmField val contentGroup: LinearLayout,
    @JvmField val depositInfoText: TextView,
    @JvmField val errorLayout: ErrorStateRetryBinding,
    @JvmField val networkInfoText: TextView,
    @JvmField val progressBar: ProgressBar,
    @JvmField val titleText: TextView,
    @JvmField val unavailableGroup: LinearLayout,
    @JvmField val warningLayout: WarningLayout
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    /** The warning layout: its message and the button that closes the sheet. */
    class WarningLayout(
        @JvmField val root: LinearLayout,
        @JvmField val messageText: TextView,
        @JvmField val closeButton: MaterialButton
    )

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): WalletInBottomSheetBinding {
            // parent is passed with false so its layout params apply, while attaching stays under
            // attachToParent.
            val root = inflater.inflate(R.layout.wallet_crypto_card_account_wallet_in_bottom_sheet, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * Can also bind a tree inflated elsewhere. Any missing id makes requireViewById throw
         * IllegalArgumentException, and a root that is not a LinearLayout fails the cast.
         */
        @JvmStatic
        fun bind(rootView: View): WalletInBottomSheetBinding {
            // Looked up first so message_text and close_button resolve within the warning layout,
            // not elsewhere in the sheet.
            val warning = ViewCompat.requireViewById<LinearLayout>(rootView, R.id.warning_layout)
            // Positional arguments must follow the constructor's field order. contentGroup and
            // unavailableGroup share a type, so swapping them would still compile.
            return WalletInBottomSheetBinding(
                rootView as LinearLayout,
                ViewCompat.requireViewById(rootView, R.id.action_button),
                ViewCompat.requireViewById(rootView, R.id.confirmations_text),
                ViewCompat.requireViewById(rootView, R.id.content_group),
                ViewCompat.requireViewById(rootView, R.id.deposit_info_text),
                ErrorStateRetryBinding.bind(ViewCompat.requireViewById(rootView, R.id.error_layout)),
                ViewCompat.requireViewById(rootView, R.id.network_info_text),
                ViewCompat.requireViewById(rootView, R.id.progress_bar),
                ViewCompat.requireViewById(rootView, R.id.title_text),
                ViewCompat.requireViewById(rootView, R.id.unavailable_group),
                WarningLayout(
                    warning,
                    ViewCompat.requireViewById(warning, R.id.message_text),
                    ViewCompat.requireViewById(warning, R.id.close_button)
                )
            )
        }
    }
}
