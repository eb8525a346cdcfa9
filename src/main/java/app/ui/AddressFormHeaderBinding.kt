/*
 * Binds the save and cancel buttons of an address form header to the given root view. bind looks
 * both buttons up by id once and keeps them in fields, so callers use the fields and need no
 * further lookups.
 */
package app.ui

import android.view.View
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton

/** View binding of the header of R.layout.address_form: its save and cancel buttons. */
class AddressFormHeaderBinding private constructor(
    private val rootView: View,
    @JvmField val saveButton: MaterialButton,
    @JvmField val cancelButton: MaterialButton,
) : ViewBinding {
    /**
     * Returns the view passed to bind, unchanged.
     */
    override fun getRoot(): View = rootView

    companion object {
        /**
         * Each button's !! throws NullPointerException when the root has no view with that id, so
         * a layout without either button fails here.
         */
        @JvmStatic
        fun bind(rootView: View): AddressFormHeaderBinding = AddressFormHeaderBinding(
            rootView,
            rootView.findViewById<MaterialButton>(R.id.save_button)!!,
            rootView.findViewById<MaterialButton>(R.id.cancel_button)!!,
        )
    }
}
