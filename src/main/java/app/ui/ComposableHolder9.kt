/*
 * Supplies a composable drawing the user icon, stretched to fill its bounds without keeping aspect
 * ratio and tinted with the theme's user color.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

object ComposableHolder9 {
    val content: @Composable () -> Unit = { Image(painterResource(R.drawable.userIcon), stringResource(R.string.userDescription),
        contentScale = ContentScale.FillBounds, colorFilter = ColorFilter.tint(AppTheme.colors.userColor) ) }
}
