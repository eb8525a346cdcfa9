package app.ui

import android.text.Editable

class SignupRenewNumberWatcher(private val owner: SignupRenewViewModel) : SimpleTextWatcher() {
    override fun afterTextChanged(editable: Editable) {
        super.afterTextChanged(editable)
        // The number is stored before the refresh, so the enabled check sees the new text.
        owner.number = editable.toString()
        owner.refreshSubmitEnabled()
    }
}
