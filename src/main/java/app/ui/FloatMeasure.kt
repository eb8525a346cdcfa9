package app.ui

/**
 * Sealed, so every subtype must sit in this module and package.
 */
sealed class FloatMeasure {
    abstract fun measureEnd(source: MeasureSource): Float

    abstract fun measureStart(source: MeasureSource): Float
}
