/*
 * Text watcher that copies each edit into the presenter's complement field and then asks it to
 * refresh the submit state.
 */
package app.ui

import android.text.Editable

class AmountWatcher internal constructor(private val presenter: AddressFormViewModel) : SimpleTextWatcher() {

    public override fun afterTextChanged(editable: Editable) {
        super.afterTextChanged(editable)
        // Assigned before the refresh call so the submit state is computed from the text just
        // typed.
        presenter.complement = editable.toString()
        presenter.refreshSubmitState()
    }
}
