package app.ui

import android.text.Editable

/**
 * After each edit, keeps only the digit characters and stores them as the host's password, then
 * asks the host to recheck validity; the Editable itself stays unfiltered.
 */
internal class DigitsOnlyWatcher(
    private val host: SignupFormViewModel
) : SimpleTextWatcher() {
    override fun afterTextChanged(s: Editable) {
        super.afterTextChanged(s)
        val sanitized = s.toString().filter { it.isDigit() }
        host.password = sanitized
        host.updateValidity()
    }
}
