/*
 * Composable hooks that supply a start and an end size as floats, read during composition.
 */
package app.ui

import androidx.compose.runtime.Composable

interface SizeProvider {
    @Composable
    fun startSize(): Float

    @Composable
    fun endSize(): Float
}
