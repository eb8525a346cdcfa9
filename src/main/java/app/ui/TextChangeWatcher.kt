/*
 * After each edit, stores the text as the view model's number and then asks it to refresh its
 * submit state, so the refresh sees the new value.
 */
package app.ui

import android.text.Editable

class TextChangeWatcher internal constructor(private val viewModel: AddressFormViewModel) : SimpleTextWatcher() {
    override fun afterTextChanged(editable: Editable): Unit {
        super.afterTextChanged(editable)
        viewModel.number = editable.toString()
        viewModel.refreshSubmitState()
    }
}
