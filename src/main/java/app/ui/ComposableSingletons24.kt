/*
 * Holds composable lambdas that draw fixed pieces of a screen: an icon, a heading, body text and a
 * note. Each reads sizes, colors and text styles from CompositionLocalAccessors, so the output
 * follows whatever values the enclosing composition provides. None wraps its children in a layout,
 * so the caller's Row or Column places them.
 */
package app.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

/**
 * Object fields are created once, so callers get the same lambda instance on every recomposition.
 */
object ComposableSingletons24 {

    /**
     * The trailing width spacer adds a gap only inside a horizontal parent; in a Column it has no
     * height.
     */
    val iconLambda: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = app.res.drawable.icon),
            contentDescription = stringResource(id = StringIds.iconDescription),
            modifier = Modifier.size(CompositionLocalAccessors.currentDimensions.iconSize()),
            tint = colorResource(id = ColorIds.iconTint)
        )
        Spacer(Modifier.width(CompositionLocalAccessors.currentDimensions.iconSpacing()))
    }

    /**
     * The spacers set the heading's top and bottom margins, which only separate items inside a
     * vertical parent.
     */
    val headingLambda: @Composable () -> Unit = {
        Spacer(Modifier.height(CompositionLocalAccessors.currentDimensions.headingTopSpacing()))
        Text(
            text = stringResource(id = app.ui.ScreenStringIds.heading), color = CompositionLocalAccessors.currentColors.textColor(),
            style = CompositionLocalAccessors.currentTypography.headingStyle()
        )
        Spacer(Modifier.height(CompositionLocalAccessors.currentDimensions.headingBottomSpacing()))
    }

    val textLambda: @Composable () -> Unit = {
        Text(
            text = stringResource(id = app.ui.ScreenStringIds.body), color = CompositionLocalAccessors.currentColors.textColor(),
            style = CompositionLocalAccessors.currentTypography.bodyStyle()
        )
    }

    val spacedTextLambda: @Composable () -> Unit = {
        Spacer(Modifier.height(CompositionLocalAccessors.currentDimensions.textTopSpacing()))
        Text(
            text = stringResource(id = app.ui.ScreenStringIds.note), color = CompositionLocalAccessors.currentColors.textColor(),
            style = CompositionLocalAccessors.currentTypography.noteStyle()
        )
    }
}
