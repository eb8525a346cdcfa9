/*
 * Holds a composable lambda that renders ContactSearch with an empty list and a no-op callback.
 */
package app.ui

import androidx.compose.runtime.Composable

object ComposableSlot {
    val content: @Composable () -> Unit = {
        ContactSearch(emptyList(), {})
    }
}
