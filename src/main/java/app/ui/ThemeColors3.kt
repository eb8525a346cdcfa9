package app.ui

import androidx.compose.runtime.Composable

/**
 * Contract for three composable getters, each returning a Long.
 */
interface ThemeColors3 {
    @Composable
    fun update(): Long

    @Composable
    fun update2(): Long

    @Composable
    fun update3(): Long
}
