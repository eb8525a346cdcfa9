/*
 * Maps every offset to the end of the other text, so the cursor stays at the end.
 */
package app.ui

import androidx.compose.ui.text.input.OffsetMapping

class FixedOffsetMapping(
    private val originalLength: Int,
    private val transformedLength: Int,
) : OffsetMapping {
    override fun originalToTransformed(offset: Int): Int = transformedLength

    override fun transformedToOriginal(offset: Int): Int = originalLength
}
