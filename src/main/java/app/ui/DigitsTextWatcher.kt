package app.ui

import android.text.Editable

class DigitsTextWatcher(
	private val owner: AddressFormViewModel,
) : SimpleTextWatcher() {
	override fun afterTextChanged(editable: Editable) {
		super.afterTextChanged(editable)
		// Non-digit characters are dropped so that only digits are stored.
		val digits = editable.toString().filter { it.isDigit() }
		owner.zipCode = digits
		// Look up the address once all eight digits are entered
		if (owner.zipCode.length == 8) {
			owner.requestZipCodeLookup()
		}
		// This runs on every change, so the submit state also follows partial input.
		owner.refreshSubmitState()
	}
}
