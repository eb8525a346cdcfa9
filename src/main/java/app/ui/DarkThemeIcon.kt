/*
 * Builds a 96-unit square vector image holding one filled disc of the given color.
 */
package app.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Placeholder art: one solid light disc, readable on a dark background.
 */
val DarkThemeIcon: ImageVector = solidDisc("DarkThemeIcon", Color(0xFFE0E0E0))

internal fun solidDisc(name: String, color: Color): ImageVector =
    ImageVector.Builder(name, 96.dp, 96.dp, 96f, 96f).path(fill = SolidColor(color)) {
        moveTo(48f, 0f)
        // The arc ends just short of its start, since an arc that ends on its own start point
        // draws nothing.
        arcTo(48f, 48f, 0f, true, true, 47.99f, 0f)
        close()
    }.build()
