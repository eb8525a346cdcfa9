/*
 * Inflates the address form layout or binds an existing root, requiring the root to be a
 * LinearLayout and eleven child views by id. The controls, error view, footer and header views are
 * each handed to their own binding's bind, so those four sections resolve their views within their
 * own subtree. Both inflate paths end in bind, and the root is attached to parent only when asked.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding

/** View binding of R.layout.address_form: the views its screen binds. */
class AddressFormBinding private constructor(
    private val rootView: android.widget.LinearLayout,
    @JvmField val backButton: com.google.android.material.button.MaterialButton,
    @JvmField val continueButton: com.google.android.material.button.MaterialButton,
    @JvmField val controls: AddressFormControlsBinding,
    @JvmField val countryInput: com.google.android.material.textfield.TextInputEditText,
    @JvmField val errorCard: com.google.android.material.card.MaterialCardView,
    @JvmField val errorView: ErrorStateRetryBinding,
    @JvmField val footer: AddressFormFooterBinding,
    @JvmField val formGroup: android.widget.LinearLayout,
    @JvmField val header: AddressFormHeaderBinding,
    @JvmField val progressBar: android.widget.ProgressBar,
    @JvmField val scrollView: androidx.core.widget.NestedScrollView
) : ViewBinding {
    override fun getRoot(): android.widget.LinearLayout = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): AddressFormBinding {
            // Inflated detached, so parent lends only layout params.
            val root = inflater.inflate(R.layout.address_form, parent, false)
            // A null parent leaves the root detached even when attachToParent is true.
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * The root cast runs first and throws ClassCastException if the root is not a
         * LinearLayout. After that, each requireViewById throws IllegalArgumentException when its
         * id is absent, so a missing view fails here in argument order, before any binding exists.
         */
        @JvmStatic
        fun bind(rootView: View): AddressFormBinding = AddressFormBinding(
            rootView as android.widget.LinearLayout,
            ViewCompat.requireViewById<com.google.android.material.button.MaterialButton>(rootView, R.id.back_button),
            ViewCompat.requireViewById<com.google.android.material.button.MaterialButton>(rootView, R.id.continue_button),
            AddressFormControlsBinding.bind(ViewCompat.requireViewById<View>(rootView, R.id.controls)),
            ViewCompat.requireViewById<com.google.android.material.textfield.TextInputEditText>(rootView, R.id.country_input),
            ViewCompat.requireViewById<com.google.android.material.card.MaterialCardView>(rootView, R.id.error_card),
            ErrorStateRetryBinding.bind(ViewCompat.requireViewById<View>(rootView, R.id.error_view)),
            AddressFormFooterBinding.bind(ViewCompat.requireViewById<View>(rootView, R.id.footer)),
            ViewCompat.requireViewById<android.widget.LinearLayout>(rootView, R.id.form_group),
            AddressFormHeaderBinding.bind(ViewCompat.requireViewById<View>(rootView, R.id.header)),
            ViewCompat.requireViewById<android.widget.ProgressBar>(rootView, R.id.progress_bar),
            ViewCompat.requireViewById<androidx.core.widget.NestedScrollView>(rootView, R.id.scroll_view)
        )
    }
}
