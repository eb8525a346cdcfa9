/*
 * Draws a fixed-height Material top app bar with an optional title, where the back and close
 * buttons appear only when their click callbacks are passed. Colors and the title style come from
 * LocalAccessors.currentSession and currentColors, so callers must be inside a composition where
 * those resolve. Two previews render the bar with no arguments under two palettes.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun TopBar(
    modifier: Modifier = Modifier,
    title: String? = null,
    topRightIcon: Painter = painterResource(id = DrawableIds.closeIcon),
    onBackClick: (() -> Unit)? = null,
    onCloseClick: (() -> Unit)? = null,
    elevation: Dp = AppBarDefaults.TopAppBarElevation
) {
    // The safe-drawing insets are applied before the 56 dp height, so the bar content keeps 56 dp
    // and the insets add to it.
    TopAppBar(
        modifier = modifier
            .safeDrawingPadding()
            .fillMaxWidth()
            .height(56.dp),
        navigationIcon = onBackClick?.let {
            {
                IconButton(
                    onClick = it
                ) {
                    // Uses the same session icon tint as the close image.
                    Icon(
                        imageVector = Icons.Filled.ArrowBack,
                        contentDescription = null,
                        tint = LocalAccessors.currentSession.iconTint()
                    )
                }
            }
        },
        title = {
            title?.let {
                // Drawn only for a non-null title, vertically centered and start-aligned;
                // otherwise the title slot stays empty.
                Row (
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    Text(
                        text = title,
                        color = LocalAccessors.currentSession.titleText(),
                        style = LocalAccessors.currentColors.topBarTitle()
                    )
                }
            }
        },
        actions = {
            onCloseClick?.let { onClick ->
                IconButton(
                    onClick = onClick
                ) {
                    // An Image with a tint filter lets the caller's painter fill the button bounds
                    // and take the session icon color; the default painter is still resolved even
                    // when onCloseClick is null and nothing draws it.
                    Image(
                        painter = topRightIcon,
                        contentDescription = stringResource(id = StringIds.closeIconDescription),
                        contentScale = ContentScale.FillBounds,
                        colorFilter = ColorFilter.tint(LocalAccessors.currentSession.iconTint())
                    )
                }
            }
        },
        backgroundColor = LocalAccessors.currentSession.topBarBackground(),
        elevation = elevation
    )
}

/**
 * With all defaults there is no title, back or close button, so only the background and elevation
 * show.
 */
@Preview(showBackground = true, showSystemUi = true, name = "TopBar Light")
@Composable
fun TopBarPreviewLight() {
    AppTheme(palette = paletteFor(false)) {
        TopBar()
    }
}

@Preview(showBackground = true, showSystemUi = true, name = "TopBar Dark")
@Composable
fun TopBarPreviewDark() {
    // Same empty bar as the first preview, using paletteFor(true).
    AppTheme(palette = paletteFor(true)) {
        TopBar()
    }
}
