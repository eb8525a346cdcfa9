package app.ui

import android.text.Editable

class AddressFormStateWatcher(private val owner: AddressFormViewModel) : SimpleTextWatcher() {
    override fun afterTextChanged(editable: Editable) {
        super.afterTextChanged(editable)
        // The text is stored first so validateForm checks the new value.
        owner.state = editable.toString()
        owner.refreshSubmitState()
    }
}
