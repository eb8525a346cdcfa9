package app.ui

import android.text.Editable

internal class CredentialsTextWatcher(
    private val callback: CredentialsViewModel
) : SimpleTextWatcher() {

    override fun afterTextChanged(editable: Editable) {
        super.afterTextChanged(editable)
        // Input is stored before validate runs, so validation sees the latest text.
        callback.setInput(editable.toString())
        callback.validate()
    }
}
