/*
 * After each edit, the new text goes to the field, which is then asked to refresh.
 */
package app.ui

import android.text.Editable

internal class AmountTextWatcher(
    private val field: AmountField,
) : SimpleTextWatcher() {

    override fun afterTextChanged(editable: Editable) {
        super.afterTextChanged(editable)
        field.updateText(editable.toString())
        field.refresh()
    }
}
