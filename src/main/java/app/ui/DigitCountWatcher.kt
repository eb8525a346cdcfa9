/*
 * Pushes each edit into the signup model, submitting once eight or more digits appear, then
 * refreshes validity.
 */
package app.ui

import android.text.Editable

class DigitCountWatcher(private val owner: SignupViewModel6) : SimpleTextWatcher() {
    override fun afterTextChanged(s: Editable) {
        super.afterTextChanged(s)
        val inputText = s.toString()
        owner.updateDocument(inputText)

        // Only digits count, so "12.345-678" gives eight and triggers submit.
        val digitsOnly = owner.onContinueClicked().filter { it.isDigit() }
        if (digitsOnly.length >= MIN_LENGTH) owner.onSubmitClicked()

        owner.updateValidity()
    }

    companion object {
        private const val MIN_LENGTH = 8
    }
}
