/*
 * Holds a composable lambda that draws one horizontal row: a leading icon, a small gap, a title,
 * then a flexible gap that pushes a trailing icon to the far end. Padding, gaps, colors and text
 * style are read from CompositionLocalAccessors at composition time, so the row follows whatever
 * theme values are current.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

object PreviewComposables10 {

    val contentLambda: @Composable () -> Unit =  {
        Row(
            modifier = Modifier.padding(CompositionLocalAccessors.currentSpacing.contentPadding()),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
        ) {
            // A null contentDescription marks the icon as decorative for accessibility; the title
            // text carries the meaning.
            Icon(
                painter = painterResource(id = R.drawable.row_leading_icon),
                contentDescription = null,
                tint = CompositionLocalAccessors.currentColors.iconTint()
            )

            Spacer(modifier = Modifier.size(CompositionLocalAccessors.currentSpacing.iconSpacing()))

            Text(
                text = stringResource(R.string.row_title),
                style = CompositionLocalAccessors.currentTypography.bodyStyle(),
                color = CompositionLocalAccessors.currentColors.contentColor()
            )

            // Weight 1f takes all leftover width, so the trailing icon stays at the right edge
            // whatever the title length.
            Spacer(modifier = Modifier.weight(1f))

            // Tinted with contentColor rather than iconTint, so it matches the title text.
            Icon(
                painter = painterResource(id = R.drawable.row_trailing_icon),
                contentDescription = null,
                tint = CompositionLocalAccessors.currentColors.contentColor()
            )
        }
    }
}
