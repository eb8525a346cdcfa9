package app.ui

/**
 * Title and description share one default, and a variation counts as positive unless stated
 * otherwise.
 */
data class VariationInfo(
    val title: String = decodeString(10101),
    val description: String = decodeString(10101),
    val isVariationPositive: Boolean = true
)
