/*
 * Enables optionsView only while inputField's text, checked after every edit, is exactly seven
 * characters and not all whitespace.
 */
package app.ui

import android.text.Editable

internal class CodeLengthWatcher(private val owner: PinFragment) : SimpleTextWatcher() {
    override fun afterTextChanged(editable: Editable) {
        super.afterTextChanged(editable)
        val value = owner.binding.inputField.text.toString()
        owner.binding.optionsView.isEnabled = value.isNotBlank() && value.length == 7
    }
}
