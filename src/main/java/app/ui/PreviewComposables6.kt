/*
 * Holds three preview lambdas, each rendering one icon: ShopIcon, ClockIconButton or CardIcon.
 */
package app.ui

import androidx.compose.runtime.Composable

object PreviewComposables6 {
    val loadingPreview: @Composable () -> Unit = {
        ShopIcon()
    }

    val emptyPreview: @Composable () -> Unit = {
        ClockIconButton()
    }

    val errorPreview: @Composable () -> Unit = {
        CardIcon()
    }
}
