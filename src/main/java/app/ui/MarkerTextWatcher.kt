/*
 * Keeps a marker string just before the last character of an EditText, rewriting the text after
 * each edit and moving the cursor to the end. The text seen before each change is stored so an
 * unchanged value is not rewritten.
 */
package app.ui

import android.widget.EditText

class MarkerTextWatcher(private val editText: EditText) : SimpleTextWatcher() {

    private var ignoreChange = false
    private var previousText = StringTable.decodeString(11414)

    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
        previousText = charSequence.toString()
    }

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        val marker = StringTable.decodeString(11416)
        val text = charSequence.toString()
        // setText below fires onTextChanged again; the flag makes that nested call return at once
        // instead of looping.
        if (previousText == text) {
            ignoreChange = true
        }
        if (ignoreChange) {
            ignoreChange = false
            return
        }
        ignoreChange = true
        val formatted = StringBuilder()
        formatted.append(text)
        if (count > 0 || before > 0) {
            try {
                // An existing marker is removed first, then put back before the last character
                // only if the text is longer than five characters.
                val index = formatted.indexOf(marker)
                if (index > -1) {
                    formatted.deleteCharAt(index)
                    if (text.length > 5) {
                        formatted.insert(formatted.length - 1, marker)
                    }
                } else if (text.length > 4) {
                    formatted.insert(formatted.length - 1, marker)
                }
            } catch (ignore: StringIndexOutOfBoundsException) {
            }
        }
        val resultText = formatted.toString()
        try {
            editText.setText(resultText)
            editText.setSelection(resultText.length)
        } catch (e: IndexOutOfBoundsException) {
            // If the write fails, the field is reset to a fixed string.
            editText.setText(StringTable.decodeString(11419))
            editText.setSelection(resultText.length)
        }
    }
}
