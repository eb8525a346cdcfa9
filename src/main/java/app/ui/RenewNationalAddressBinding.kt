/*
 * Keeps typed references to the views of the national address block, looked up once by bind.
 * requireViewById infers each view's type from the constructor parameter it fills, so if, say,
 * no_number_check_box stops being a CheckBox, bind fails at that cast. A missing id throws from
 * requireViewById, and a root that is not a LinearLayout throws ClassCastException. The arguments
 * must stay in constructor order, because several share a type, and a swap would compile but hand
 * a view to the wrong field.
 */
package app.ui

import android.view.View
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding

/** View binding of R.layout.renew_national_address: the national address block of SignupRenewFormSheet. */
class RenewNationalAddressBinding private constructor(
    private val rootView: android.widget.LinearLayout,
    @JvmField val cityInput: com.google.android.material.textfield.TextInputEditText,
    @JvmField val neighborhoodInput: com.google.android.material.textfield.TextInputEditText,
    @JvmField val noNumberCheckBox: android.widget.CheckBox,
    @JvmField val numberInput: com.google.android.material.textfield.TextInputEditText,
    @JvmField val numberLayout: com.google.android.material.textfield.TextInputLayout,
    @JvmField val stateInput: com.google.android.material.textfield.TextInputEditText,
    @JvmField val streetInput: com.google.android.material.textfield.TextInputEditText
) : ViewBinding {
    override fun getRoot(): android.widget.LinearLayout = rootView

    companion object {
        @JvmStatic
        fun bind(rootView: View): RenewNationalAddressBinding = RenewNationalAddressBinding(
            rootView as android.widget.LinearLayout,
            ViewCompat.requireViewById(rootView, R.id.city_input),
            ViewCompat.requireViewById(rootView, R.id.neighborhood_input),
            ViewCompat.requireViewById(rootView, R.id.no_number_check_box),
            ViewCompat.requireViewById(rootView, R.id.number_input),
            ViewCompat.requireViewById(rootView, R.id.number_layout),
            ViewCompat.requireViewById(rootView, R.id.state_input),
            ViewCompat.requireViewById(rootView, R.id.street_input)
        )
    }
}
