/*
 * Binds the footer section of the address form from an inflated view, finding the zip code, state,
 * city, street and complement inputs and the hint text. Lookups search only under rootView, and
 * each is asserted with !!, so a missing id throws NullPointerException. It inflates nothing, so
 * its caller must supply the inflated section.
 */
package app.ui

import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.google.android.material.textfield.TextInputEditText

/** View binding of the footer of R.layout.address_form: the address inputs and their hint. */
class AddressFormFooterBinding private constructor(
    private val rootView: View,
    @JvmField val zipCodeInput: TextInputEditText,
    @JvmField val stateInput: TextInputEditText,
    @JvmField val cityInput: TextInputEditText,
    @JvmField val streetInput: TextInputEditText,
    @JvmField val complementInput: TextInputEditText,
    @JvmField val footerHint: TextView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun bind(rootView: View): AddressFormFooterBinding = AddressFormFooterBinding(
            rootView,
            rootView.findViewById<TextInputEditText>(R.id.zip_code_input)!!,
            rootView.findViewById<TextInputEditText>(R.id.state_input)!!,
            rootView.findViewById<TextInputEditText>(R.id.city_input)!!,
            rootView.findViewById<TextInputEditText>(R.id.street_input)!!,
            rootView.findViewById<TextInputEditText>(R.id.complement_input)!!,
            rootView.findViewById<TextView>(R.id.footer_hint)!!,
        )
    }
}
