/*
 * After each edit, passes the editable's current text to AmountField.updateText for its owner and
 * then calls AmountField.refresh.
 */
package app.ui

import android.text.Editable

class 	TextChangeWatcher2(private val owner: AmountField) : SimpleTextWatcher() {
	override fun afterTextChanged(editable: Editable) {
		super.afterTextChanged(editable)
		AmountField.updateText(owner, editable.toString())
		AmountField.refresh(owner)
	}
}
