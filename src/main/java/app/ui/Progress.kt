/*
 * A float range whose start and end ignore the composition and return min and max, which default
 * to 0 and 1.
 */
package app.ui

data class Progress(
    val min: Float = 0f,
    val max: Float = 1f
) : FloatMeasure() {

    companion object {
        const val VERSION = 0
    }

    override fun measureStart(composition: Composition): Float = min

    override fun measureEnd(composition: Composition): Float = max
}
