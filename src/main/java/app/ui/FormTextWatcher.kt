/*
 * Copies each edited text into the address model's city, then refreshes its submit state.
 */
package app.ui

import android.text.Editable

internal class FormTextWatcher(private val owner: AddressFormViewModel) : SimpleTextWatcher() {

    override fun afterTextChanged(editable: Editable) {
        super.afterTextChanged(editable)
        owner.city = editable.toString()
        owner.refreshSubmitState()
    }
}
