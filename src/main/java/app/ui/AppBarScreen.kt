/*
 * Renders a fixed-height top app bar with colors read from LocalAccessors, showing the back arrow
 * and close button only when their click callbacks are given. Two private previews render the same
 * bar under AppTheme with themeColors(false) and themeColors(true), differing only in that flag
 * and in the title.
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
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
private fun previewLightContent() {
    AppTheme(themeColors(false)) {
        AppBar(title = "White")
    }
}

@Composable
private fun previewDarkContent() {
    AppTheme(themeColors(true)) {
        AppBar(
            title = "Dark"
        )
    }
}

/**
 * The default topRightIcon is loaded as a painter even when onCloseClick is null and the icon is
 * never drawn; the title is omitted entirely when null.
 */
@Composable
fun AppBar(
    modifier: Modifier = Modifier,
    title: String? = null,
    topRightIcon: Painter = painterResource(id = DrawableIds.ic_close),
    elevation: Dp = AppBarDefaults.TopAppBarElevation,
    onBackClick: (() -> Unit)? = null,
    onCloseClick: (() -> Unit)? = null,
) {
    // safeDrawingPadding comes before height(56.dp), so the system insets are added outside the
    // 56dp content height rather than shrinking it.
    TopAppBar(
        title = {
            if (title != null) {
                Row(
                    modifier = Modifier,
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    Text(
                        text = title,
                        color = LocalAccessors.currentSession.appBarTitleColor(),
                        style = LocalAccessors.currentColors.appBarTitleStyle(),
                    )
                }
            }
        },
        modifier = modifier
            .safeDrawingPadding()
            .fillMaxWidth()
            .height(56.dp),
        navigationIcon = when (onBackClick) {
            // Passing null instead of an empty lambda gives TopAppBar no navigation icon at all.
            null -> null
            else -> {
                {
                    IconButton(onClick = { onBackClick() }) {
                        Icon(Icons.Filled.ArrowBack, contentDescription = null)
                    }
                }
            }
        },
        actions = {
            when (onCloseClick) {
                // With no close callback the actions row stays empty, so topRightIcon is never
                // drawn.
                null -> {}
                else -> {
                    IconButton(onClick = { onCloseClick() }) {
                        // The painter is tinted with the session icon color, and FillBounds
                        // stretches it to the Image's measured bounds without keeping its aspect
                        // ratio.
                        Image(
                            painter = topRightIcon,
                            contentDescription = stringResource(StringResources.close),
                            colorFilter = ColorFilter.tint(LocalAccessors.currentSession.appBarIconColor()),
                            contentScale = ContentScale.FillBounds
                        )
                    }
                }
            }
        },
        backgroundColor = LocalAccessors.currentSession.appBarBackgroundColor(),
        elevation = elevation
    )
}
