/*
 * Reformats an EditText as money on each edit: the text is cleaned with replaceMoneyChars, passed
 * to formatCurrencyBigDecimal, styled, and written back with the cursor at the end.
 * beforeTextChanged keeps the prior text so that an edit which drops the prefix can be reverted.
 */
package app.ui

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.widget.EditText
import br.com.evlavan.corekotlin.replaceMoneyChars

class MoneyTextWatcher internal constructor(private val editText: EditText) : SimpleTextWatcher() {

    private var ignoreChange = false
    private var previousText = StringTable.decodeString(51977)

    val prefix = StringTable.decodeString(51978)

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        previousText = s.toString()
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        val value = s.toString().replaceMoneyChars().trim()

        if (previousText.isNotBlank() && !s.toString().startsWith(prefix)) {
            editText.setText(previousText)
            editText.setSelection(previousText.length)
            ignoreChange = true
        }

        if (ignoreChange) {
            ignoreChange = false
            return
        }

        // Set before the setText below, so the onTextChanged call that setText triggers returns
        // early and clears the flag instead of formatting again.
        ignoreChange = true

        val text = formatCurrencyBigDecimal(value)
        val spannable = SpannableString(text)
        // The first two characters get the symbol size and typeface, and from index 3 to the end
        // the text is bold.
        spannable.setSpan(
            AbsoluteSizeSpan(
                editText.context.resources.getDimensionPixelSize(
                    Dimens.currencySymbolSize
                )
            ), 0, 2, Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        spannable.setSpan(TypefaceSpan(StringTable.decodeString(51981)), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(StyleSpan(Typeface.BOLD), 3, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        editText.setText(spannable)
        editText.setSelection(spannable.length)
    }
}
