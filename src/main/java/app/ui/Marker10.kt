/*
 * Turns a named marker into start and end fractions of the composition's duration, clamped to
 * 0..1.
 */
package app.ui

data class Marker10(val marker : String) : FloatMeasure(){
    override fun measureStart(composition: Composition): Float {
        return ((composition.findMarker(marker)?.height ?: 0f) / composition.duration()).coerceIn(0f, 1f)
    }


    /**
     * Example: height 2, width 3 and duration 10 give start 0.2 and end 0.5; a missing marker
     * gives start 0 and end 1.
     */
    override fun measureEnd(composition: Composition): Float {
        return composition.findMarker(marker)?.run {

            (height+width)/composition.duration()
        }?.coerceIn(0f, 1f) ?: 1.0.toFloat()
    }

    override fun toString(): String {
        return "Marker(marker=$marker)"
    }
}
