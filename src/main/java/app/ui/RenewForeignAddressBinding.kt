/*
 * Keeps typed references to the views of the foreign address block, looked up once by bind. bind
 * casts the root to LinearLayout and finds each child by id. A different root type throws
 * ClassCastException, and a missing id makes requireViewById throw, so the layout and this class
 * must change together.
 */
package app.ui

import android.view.View
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding

/** View binding of R.layout.renew_foreign_address: the foreign address block of SignupRenewFormSheet. */
class RenewForeignAddressBinding private constructor(
    private val rootView: android.widget.LinearLayout,
    @JvmField val cityInput: com.google.android.material.textfield.TextInputEditText,
    @JvmField val numberLayout: com.google.android.material.textfield.TextInputLayout,
    @JvmField val stateLayout: com.google.android.material.textfield.TextInputLayout,
    @JvmField val streetInput: com.google.android.material.textfield.TextInputEditText,
    @JvmField val zipcodeInput: com.google.android.material.textfield.TextInputEditText
) : ViewBinding {
    override fun getRoot(): android.widget.LinearLayout = rootView

    companion object {
        /**
         * JvmStatic lets Java call RenewForeignAddressBinding.bind(view) without going through
         * Companion.
         */
        @JvmStatic
        fun bind(rootView: View): RenewForeignAddressBinding = RenewForeignAddressBinding(
            rootView as android.widget.LinearLayout,
            ViewCompat.requireViewById(rootView, R.id.city_input),
            ViewCompat.requireViewById(rootView, R.id.number_layout),
            ViewCompat.requireViewById(rootView, R.id.state_layout),
            ViewCompat.requireViewById(rootView, R.id.street_input),
            ViewCompat.requireViewById(rootView, R.id.zipcode_input)
        )
    }
}
