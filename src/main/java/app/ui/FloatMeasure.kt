/*
 * Sealed contract for measuring float start and end values from a Composition.
 */
package app.ui

sealed class FloatMeasure {
    abstract fun measureEnd(composition: Composition): Float

    abstract fun measureStart(composition: Composition): Float
}
