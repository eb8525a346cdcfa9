/*
 * Wraps the Material top app bar so screens only pass a title and optional back and close
 * callbacks. Colors for the background, title and both icons come from AppTheme.currentSession,
 * and the two previews show the bar under dark and light settings. A title, back arrow or close
 * button is drawn only when its argument is non-null.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Sets darkTheme to true on both the preferences and AppTheme so that the session colors and the
 * theme agree; onBackClick stays null, so only the title and close button show.
 */
@Preview
@Composable
private fun DarkPreview() = withPreferencesAndSession(
    preferences = Preferences(darkTheme = true)
) {
    AppTheme(darkTheme = true) {
        TopAppBar(
            title = PLAYING_HAND,
            onCloseClick = {}
        )
    }
}

@Preview
@Composable
private fun LightPreview() = withPreferencesAndSession(
    preferences = Preferences(darkTheme = false)
) {
    AppTheme(darkTheme = false) {
        TopAppBar(
            title = REVIEW_CONTACTS,
            onCloseClick = {}
        )
    }
}

/**
 * Safe drawing padding comes before the 56 dp height, so the insets are added outside that height
 * and the bar grows on devices with a status bar or cutout.
 */
@Composable
fun TopAppBar(
    modifier: Modifier = Modifier,
    title: String? = null,
    topRightIcon: Painter = painterResource(R.drawable.ic_close),
    elevation: Dp = AppBarDefaults.TopAppBarElevation,
    onBackClick: (() -> (Unit))? = null,
    onCloseClick: (() -> (Unit))? = null
) = TopAppBar(
    title = {
        title?.let { notNullTitle ->
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The text color comes from the session while the text style comes from
                // currentColors.
                Text(
                    text = notNullTitle,
                    color = AppTheme.currentSession.topBarTitle(),
                    style = AppTheme.currentColors.titleStyle()
                )
            }
        }
    },
    modifier = modifier
        .safeDrawingPadding()
        .fillMaxWidth()
        .height(56.dp),
    navigationIcon = onBackClick?.let {
        {
            // When onBackClick is null, the let gives a null slot and Material draws no navigation
            // icon.
            IconButton(
                onClick = { it() }
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_back),
                    contentDescription = stringResource(R.string.top_bar_icon),
                    contentScale = ContentScale.FillBounds,
                    colorFilter = androidx.compose.ui.graphics.ColorFilter.tint(AppTheme.currentSession.topBarNavigationIcon())
                )
            }
        }
    },
    actions = {
        onCloseClick?.let { closeClick ->
            IconButton(
                onClick = { closeClick() }
            ) {
                // Draws the caller's topRightIcon, tinted with topBarIcon rather than the
                // navigation icon color.
                Image(
                    painter = topRightIcon,
                    contentDescription = stringResource(R.string.top_bar_icon),
                    contentScale = ContentScale.FillBounds,
                    colorFilter = androidx.compose.ui.graphics.ColorFilter.tint(AppTheme.currentSession.topBarIcon())
                )
            }
        }
    },
    backgroundColor = AppTheme.currentSession.topBarBackground(),
    elevation = elevation
)
