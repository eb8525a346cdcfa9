/*
 * Holds a composable banner of an icon, a spacer and a message in a top-aligned row, with colors,
 * dimensions and typography read from composition locals.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

object ResultComposables {
    /**
     * Stored as a lambda value so callers can pass or invoke the same composable content directly.
     */
    val content: @Composable () -> Unit = {
        Row(
            modifier = Modifier
                .background(color = CompositionLocalAccessors.currentColors().background)
                .padding(CompositionLocalAccessors.currentDimens().padding),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Icon and text both use contentColor, so they follow the same current color scheme.
            Icon(
                painter = painterResource(DrawableRes.BANNER_ICON),
                contentDescription = stringResource(StringIds.BANNER_ICON_DESCRIPTION),
                tint = CompositionLocalAccessors.currentColors().contentColor,
            )
            // The spacer reuses the icon size dimension as the horizontal gap between the icon and
            // the text.
            Spacer(modifier = Modifier.size(CompositionLocalAccessors.currentDimens().iconSize))
            Text(
                text = stringResource(StringIds.BANNER_MESSAGE),
                color = CompositionLocalAccessors.currentColors().contentColor,
                style = CompositionLocalAccessors.currentTypography().textStyle,
            )
        }
    }
}
