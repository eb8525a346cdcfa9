/*
 * Holds a stored composable lambda that draws InfoRows filled with six pooled strings.
 */
package app.ui

import androidx.compose.runtime.Composable

object FilterButtonSingletons {
    val previewLambda: @Composable () -> Unit = {
        InfoRows(
            StringPool.get(13685),
            StringPool.get(13686),
            StringPool.get(13687),
            StringPool.get(13688),
            StringPool.get(13689),
            StringPool.get(13690)
        )
    }
}
