/*
 * Holds one reassignable composable lambda that renders Icon with no arguments.
 */
package app.ui

import androidx.compose.runtime.Composable

object ComposableSingletons18 {
    var lambda: @Composable () -> Unit = { Icon() }
}
