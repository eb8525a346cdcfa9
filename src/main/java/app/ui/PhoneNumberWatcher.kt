/*
 * Phone text watcher that stores each edit in SignupViewModel6, continues once 11 digits are
 * present, then recomputes validity.
 */
package app.ui

import android.text.Editable

class PhoneNumberWatcher internal constructor(
    private val host: SignupViewModel6,
) : SimpleTextWatcher() {

    override fun afterTextChanged(editable: Editable) {
        super.afterTextChanged(editable)
        SignupViewModel6.updateDigits(host, editable.toString())
        cursorAtDigitLimit(SignupViewModel6.currentText(host))
        SignupViewModel6.refreshValidity(host)
    }

    private fun String.getOnlyDigits(): String {
        val text = StringBuilder()
        for (digit in this) {
            if (digit.isDigit()) {
                text.append(digit)
            }
        }
        return text.toString()
    }

    companion object {
        private const val PHONE_LIMIT = 11
    }

    private fun cursorAtDigitLimit(charSequence: CharSequence) {
        val digits = charSequence.toString().getOnlyDigits()
        // Non-digits are ignored, so "(11) 98765-4321" counts 11 digits and calls
        // onContinueClicked, as does every later edit at or above the limit.
        if (digits.length >= PHONE_LIMIT) {
            host.onContinueClicked()
        }
    }

}
