package app.ui

/**
 * Fractions rise from none at 0 to full at 1.
 */
data class FractionStops(
    val none: Float = 0f,
    val one: Float = 0.24f,
    val two: Float = 0.48f,
    val three: Float = 0.64f,
    val four: Float = 0.92f,
    val full: Float = 1f,
) {
    // The alphas under the names screens read them (d() is the fourth step, three).
    fun disabledAlpha(): Float = two
    fun alpha(): Float = three
    fun d(): Float = three
}
