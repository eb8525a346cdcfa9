package app.ui

import androidx.compose.runtime.Composable

/**
 * Private constructor: only subclasses nested in this class can exist.
 */
abstract class ComposeDimens private constructor() {

    @Composable
    abstract fun getStartDimen(): Float

    @Composable
    abstract fun getEndDimen(): Float
}
