/*
 * Holds two composable samples, each rendering a checked ToggleSwitch whose change callback does
 * nothing.
 */
package app.ui

import androidx.compose.runtime.Composable

object PreviewSamples {
    val checkedSample: @Composable () -> Unit = {
        ToggleSwitch(
            checked = true,
            onCheckedChange = {}
        )
    }
    val secondCheckedSample: @Composable () -> Unit = {
        ToggleSwitch(
            checked = true,
            onCheckedChange = {}
        )
    }
}
