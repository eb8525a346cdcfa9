package app.ui

import android.text.Editable

class SignupPasswordWatcher internal constructor(private val owner: SignupViewModel2) : SimpleTextWatcher() {

    override fun afterTextChanged(editable: Editable) {
        super.afterTextChanged(editable)
        // Text is stored first, so refreshState runs after the new value is set.
        this.owner.passwordInput = editable.toString()
        this.owner.updateSubmitEnabled()
    }

}
