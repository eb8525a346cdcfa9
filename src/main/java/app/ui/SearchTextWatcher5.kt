/*
 * Writes each edit into owner.publicPlace, then refreshes the submit state so it reflects the new
 * text.
 */
package app.ui

import android.text.Editable

class SearchTextWatcher5(private val owner: AddressFormViewModel) : SimpleTextWatcher() {
    override fun afterTextChanged(s: Editable) {
        super.afterTextChanged(s)
        owner.publicPlace = s.toString()
        owner.refreshSubmitState()
    }
}
