/*
 * After each text change, stores the text as the view model's confirmation and then validates, so
 * validation sees the new text.
 */
package app.ui

import android.text.Editable

internal class InputTextWatcher(private val textSink: CredentialsViewModel) : SimpleTextWatcher() {


    override fun afterTextChanged(editable: Editable) {
        super.afterTextChanged(editable)
        textSink.setConfirmation(editable.toString())
        textSink.validate()
    }
}
