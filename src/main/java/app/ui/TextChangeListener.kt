/*
 * After every edit, copies the text into the view model's neighborhood field and then asks the
 * view model to refresh its submit state.
 */
package app.ui

import android.text.Editable

class TextChangeListener internal constructor(private val owner: AddressFormViewModel) : SimpleTextWatcher() {

    override fun afterTextChanged(editable: Editable) {
        super.afterTextChanged(editable)
        this.owner.neighborhood = editable.toString()
        this.owner.refreshSubmitState()
    }
}
