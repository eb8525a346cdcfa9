/*
 * Turns optional marker names into start and end fractions of a composition's duration, clamped to
 * 0..1. A missing start gives 0, a missing end gives 1, and an unknown name gives 0.
 */
package app.ui

/**
 * Start and end markers of the composition, referenced by marker name.
 */
data class Markers(
    val min: String? = null,
    val max: String? = null,
    val maxInclusive: Boolean = true
) : FloatMeasure() {

    override fun measureStart(composition: Composition): Float {
        if (min == null)
            return 0f
        return ((composition.lineFor(min)?.height ?: 0f) / composition.duration())
            .coerceIn(0f, 1f)
    }

    override fun measureEnd(composition: Composition): Float {
        if (max == null)
            return 1f
        // An exclusive end takes one unit off the marker height, so height 10 becomes 9 before
        // dividing.
        val offset = if (maxInclusive) 0 else -1
        return ((composition.lineFor(max)?.let { it.height + offset } ?: 0f) / composition.duration())
            .coerceIn(0f, 1f)
    }
}
