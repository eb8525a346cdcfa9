/*
 * Holds two composable lambdas, each calling showContent with Sentinel2, a different string-table
 * text and four empty callbacks, so the content renders with no behaviour attached.
 */
package app.ui

import androidx.compose.runtime.Composable

internal object SignupComposables3 {
    val previewComposable: @Composable () -> Unit = {
        showContent(
            Sentinel2,
            StringTable.decodeString(9537),
            {},
            {},
            {},
            {}
        )
    }

    val formComposable: @Composable () -> Unit = {
        showContent(
            Sentinel2,
            StringTable.decodeString(36482),
            {},
            {},
            {},
            {}
        )
    }
}
