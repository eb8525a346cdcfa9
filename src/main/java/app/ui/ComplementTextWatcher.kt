package app.ui

import android.text.Editable

/** Listener interno usado pelo [Host] para propagar alterações. */
internal class ComplementTextWatcher(
    private val owner: Host,
) : SimpleTextWatcher() {
    override fun afterTextChanged(s: Editable) {
        super.afterTextChanged(s)
        // The value is updated before notifying, so listeners see the new text.
        owner.updateValue(s.toString())
        owner.notifyChanged()
    }
}
