/*
 * Composable that draws a Material Surface with the theme's end padding and medium shape, filled
 * by the shared ResultComposables.content lambda.
 */
package app.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun PaddedSurface() {
    Surface(
        modifier = Modifier.padding(end = AppTheme.dimens.paddingEnd),
        shape = AppTheme.shapes.medium,
        content = ResultComposables.content
    )
}
