/*
 * After each edit, runs the base watcher's handling first, then copies the text into the host and
 * notifies it of the change.
 */
package app.ui

import android.text.Editable

internal class TextWatcherImpl(private val textInputState: Host) :
    SimpleTextWatcher() {
    override fun afterTextChanged(editable: Editable) {
        super.afterTextChanged(editable)

        textInputState.setInputText(editable.toString())
        textInputState.onInputTextChanged()
    }
}
