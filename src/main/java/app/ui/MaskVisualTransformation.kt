package app.ui

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/**
 * @param mask specifies the view of the text. # denotes the entry of an element,
 * other characters are just template
 */
class MaskVisualTransformation(
    internal val mask: String
) : VisualTransformation {
    /**
     * These are the positions of template characters, meaning every character except '#'. For
     * example, "##/##" gives [2].
     */
    private val maskIndices: List<Int> =
        mask.indices.filter { index -> mask[index] != '#' }

    override fun filter(text: AnnotatedString): TransformedText {
        var maskChars = HiddenStrings.decodeString(18194)
        var maskIndex = 0
        // With mask "##/##", input "1234" shows as "12/34", while "12" shows as "12" with no
        // trailing slash.
        text.forEach { c ->
            // template characters that come before the next entered character
            while (maskIndex in maskIndices) {
                maskChars += mask[maskIndex]
                maskIndex++
            }
            maskChars += c
            // Once input runs past the end of the mask, further characters are appended unchanged.
            maskIndex++
        }
        return TransformedText(
            text = AnnotatedString(maskChars),
            offsetMapping = createOffsetMapping()
        )
    }

    /**
     * @return a mapping object that understands the difference between input string
     * from the cursor position and the string with mask type notation
     */
    private fun createOffsetMapping(): MaskOffsetMapping {
        return MaskOffsetMapping(this)
    }
}
