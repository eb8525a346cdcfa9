/*
 * Visual transformation that puts a fixed text before the last character of the input, or shows a
 * filler text when the input is empty. The underlying value is left unchanged. FixedOffsetMapping
 * maps cursor offsets from the two lengths.
 */
package app.ui

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

class MaskedTextTransformation : VisualTransformation {
    companion object {
        private val fillerText = StringTable.decodeString(28114)
        private val lastCharText = StringTable.decodeString(28115)
        private const val lastCharLength = 1
    }

    override fun filter(text: AnnotatedString): TransformedText {
        val string = text.text
        val firstCharText = string.dropLast(lastCharLength)
        val lastChar = string.takeLast(lastCharLength)

        // Only empty input reaches this branch. List(1 - 0) holds one filler, and joining a single
        // item adds no separator, so the result is just the filler.
        val lastCharFinalText = if (lastChar.length != lastCharLength) {
            List(1 - (lastChar.length)) { fillerText }.joinToString(fillerText) + lastChar
        } else {
            StringBuilder(lastCharText).append(lastChar).toString()
        }

        val finalText = firstCharText + lastCharFinalText
        return TransformedText(
            AnnotatedString(finalText, text.spanStyles, text.paragraphStyles),
            FixedOffsetMapping(originalLength = string.length, transformedLength = finalText.length)
        )
    }
}
