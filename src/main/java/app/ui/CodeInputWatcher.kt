/*
 * Text watcher that enables the PIN fragment's submit button only while the input holds exactly
 * six characters.
 */
package app.ui

import android.text.Editable

class CodeInputWatcher(val owner: PinCodeFragment) : SimpleTextWatcher() {
    override fun afterTextChanged(editable: Editable) {
        super.afterTextChanged(editable)
        val s1 = owner.binding.pinInput.text.toString()
        // Six spaces are blank, so they still leave the button disabled.
        owner.binding.submitButton.isEnabled = s1.isNotBlank() && s1.length == 6
    }
}
