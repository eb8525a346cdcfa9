/*
 * After each edit, stores the new text on the owning AmountField and only then updates its state,
 * so the update sees the new text.
 */
package app.ui

import android.text.Editable

class SearchTextWatcher3(private val owner: AmountField) : SimpleTextWatcher() {
    override fun afterTextChanged(editable: Editable) {
        super.afterTextChanged(editable)
        AmountField.setInputText(owner, editable.toString())
        AmountField.updateState(owner)
    }
}
