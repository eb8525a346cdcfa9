package app.ui

import android.text.Editable
import android.text.TextWatcher

/** Watches one digit field of [view]: a typed digit moves focus to the next empty field, and every change sends the whole code on. */
class CodeTextWatcher(private val view: CodeInputView) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        if (!s.isNullOrEmpty()) view.focusNextEmpty()
        view.emitCode()
    }
}
