/*
 * Reformats an EditText's text against a mask in which '#' takes the next typed character. It
 * writes the result back and keeps the last text it saw to compare lengths.
 */
package app.ui

import android.widget.EditText

import br.com.evlavan.corekotlin.replaceChars

import app.ui.HiddenStrings

class MaskedTextWatcher(private val mask: String, private val editText: EditText) : SimpleTextWatcher() {

    var suppressNext = false
    var unmaskedText: String = HiddenStrings.decodeString(28058)

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        val stringValue = s.toString().replaceChars()

        // A deletion (count 0) is stored without reformatting, so mask literals can be erased.
        if (count == 0) {
            suppressNext = true
        }

        if (suppressNext) {
            unmaskedText = stringValue
            suppressNext = false
            return
        }

        var output = HiddenStrings.decodeString(28061)
        var maskIndex = 0

        for (maskChar in mask) {
            when {
                // Literals are inserted only when the text grew. For example, with mask "##-##",
                // previous text "12" and new text "123", it appends 1, 2, -, 3 and stops when the
                // index passes the end of the text.
                maskChar == '#' || stringValue.length <= unmaskedText.length -> try {
                    output += stringValue[maskIndex]
                    maskIndex++
                } catch (ex: Exception) {
                    break
                }
                else -> output += maskChar
            }
        }

        // Because setText calls back into this method, the flag makes that call only record the
        // formatted text.
        suppressNext = true
        editText.setText(output)
        editText.setSelection(output.length)
    }
}
