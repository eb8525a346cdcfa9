/*
 * Holds three composable lambdas stored as values so callers can pass ready-made UI content. One
 * draws a tinted, stretched image, and the other two draw a top app bar whose title is decoded
 * from the string table.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

object ComposableLambdas {
    /**
     * FillBounds stretches the drawable to fill the image's bounds, ignoring its aspect ratio, and
     * the tint recolors its non-transparent pixels with the theme's icon color.
     */
    val imageComposable: @Composable () -> Unit =
        {
            Image(
                painter = painterResource(DrawableIds.logo),
                contentDescription = stringResource(StringIds.contentDescription),
                contentScale = ContentScale.FillBounds,
                colorFilter = ColorFilter.tint(AppTheme.colors.iconTint)
            )
        }

    val buttonComposable: @Composable () -> Unit =
        {
            TopAppBar(
                title = StringTable.decodeString(14429),
                onBackClick = {}
            )
        }

    val secondButtonComposable: @Composable () -> Unit =
        {
            TopAppBar(
                title = StringTable.decodeString(38597),
                onBackClick = {}
            )
        }
}
