/*
 * Binds the controls section of the address form from a view that is already inflated, finding its
 * help button, description and title by id. Each lookup is asserted with !!, so a missing id
 * throws NullPointerException during bind.
 */
package app.ui

import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton

/** View binding of the controls of R.layout.address_form: title, description and help button. */
class AddressFormControlsBinding private constructor(
    private val rootView: View,
    @JvmField val helpButton: MaterialButton,
    @JvmField val descriptionText: TextView,
    @JvmField val titleText: TextView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun bind(rootView: View): AddressFormControlsBinding = AddressFormControlsBinding(
            rootView,
            rootView.findViewById<MaterialButton>(R.id.help_button)!!,
            rootView.findViewById<TextView>(R.id.description_text)!!,
            rootView.findViewById<TextView>(R.id.title_text)!!,
        )
    }
}
