package app.ui

import android.text.Editable

/**
 * Copies each edit into emailInput before calling updateSubmitEnabled, so the field already holds
 * the new text.
 */
class SignupEmailWatcher(private val owner: SignupViewModel2) : SimpleTextWatcher() {

    override fun afterTextChanged(s: Editable) {
        super.afterTextChanged(s)
        owner.emailInput = s.toString()
        owner.updateSubmitEnabled()
    }
}
