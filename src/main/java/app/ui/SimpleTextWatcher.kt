/*
 * Implements every TextWatcher callback as a no-op, so a subclass overrides only the callbacks it
 * needs.
 */
package app.ui

import android.text.Editable
import android.text.TextWatcher

abstract class SimpleTextWatcher : TextWatcher {
    override fun beforeTextChanged(
        charSequence: CharSequence,
        start: Int,
        count: Int,
        after: Int
    ) {
    }

    override fun onTextChanged(
        charSequence: CharSequence,
        start: Int,
        before: Int,
        count: Int
    ) {
    }

    /**
     * Left empty on purpose, so edits to the text go unhandled unless a subclass overrides this.
     */
    override fun afterTextChanged(editable: Editable) {
    }
}
