package app.ui

import androidx.compose.ui.text.input.OffsetMapping
import kotlin.math.abs

// Maps cursor offsets between the raw digits and the masked text
class MaskOffsetMapping(
    private val source: MaskVisualTransformation
) : OffsetMapping {

    /**
     * Returns the mask position after the offset-th '#'; with mask "(###) ###", offset 2 gives 3.
     */
    override fun originalToTransformed(offset: Int): Int {
        val index = abs(offset)
        if (index == 0) return 0
        var count = 0
        // Find the index in the mask where the digit count matches the index
        source.mask.forEachIndexed { maskIndex, c ->
            if (c == '#') count++
            if (count >= index) {
                return source.mask.substring(0, maskIndex).length + 1
            }
        }
        return source.mask.length + 1
    }

    /**
     * Counts '#' before the cursor; the same mask with offset 3 gives 2.
     */
    override fun transformedToOriginal(offset: Int): Int {
        return source.mask
            .take(abs(offset)).count { it == '#' }
    }
}
