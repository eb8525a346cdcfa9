/*
 * Sends every cursor position to the end of the text: any original offset becomes
 * formattedContentLength, and any transformed offset becomes contentLength.
 */
package app.ui

import androidx.compose.ui.text.input.OffsetMapping

class FixedOffsetMapping2(
    private val contentLength: Int,
    private val formattedContentLength: Int
) : OffsetMapping {
    override fun originalToTransformed(offset: Int): Int {
        return formattedContentLength
    }

    override fun transformedToOriginal(offset: Int): Int {
        return contentLength
    }
}
