/*
 * Draws the home screen's top bar. The leading side holds a clickable avatar and name. The
 * trailing side holds an optional text button, a search icon and a notification bell with a count
 * badge. Every tap is passed straight up through the callback parameters, so the composable keeps
 * no state of its own and redraws from whatever its caller passes in. Colors, spacings and shapes
 * come from the LocalAccessors and CompositionLocalAccessors lookups, so it must be composed
 * inside a theme that provides them, as the preview does with AppTheme.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.TopAppBar
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Full-width top app bar, showing the user's avatar and name at the leading
 * edge and action icons at the trailing edge.
 */
@Composable
fun HomeTopBar(
    modifier: Modifier = Modifier,
    userInitials: String,
    userFirstName: String,
    auxiliaryText: String? = null,
    auxiliaryCta: String? = null,
    onUserClick: () -> Unit,
    onSearchClick: () -> Unit,
    onNotificationsClick: () -> Unit,
    onAuxiliaryButtonClick: (String) -> Unit = { },
    notificationContent: NotificationItem = NotificationItem()
) {
    // Because safeDrawingPadding comes before height, the 56dp height applies inside the
    // system-bar insets: on a device with a status bar the whole bar grows by that inset instead
    // of squeezing its content.
    TopAppBar(
        modifier = modifier
            .safeDrawingPadding()
            .fillMaxWidth()
            .height(56.dp),
        backgroundColor = LocalAccessors.currentSession.topBarBackground(),
        title = {
            Row(
                modifier = Modifier.clickable { onUserClick() },
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // Both the avatar's own onClick and the enclosing Row's clickable lead to
                // onUserClick, so the initials and the name act as one tap target.
                Avatar(
                    avatarType = TextContent(userInitials),
                    size = ComponentSize.SMALL,
                    onClick = onUserClick
                )
                // The start padding sets the gap between avatar and name; the name is shown
                // exactly as passed, with no fallback for an empty string.
                Text(
                    modifier = Modifier.padding(start = LocalAccessors.currentUser.avatarNameSpacing()),
                    text = userFirstName,
                    style = LocalAccessors.currentColors.title3,
                    color = LocalAccessors.currentSession.topBarContent()
                )
            }
        },
        actions = {
            // Optional auxiliary button, shown only when auxiliaryText is set.
            if (auxiliaryText != null) {
                // The color flag is the inverse of the session's isLight. On tap the callback
                // receives auxiliaryCta, or, when that is null, the string StringTable returns for
                // its fixed key, so the callback is always handed a non-null value.
                TextIconButton(
                    auxiliaryText,
                    ToggleColor(!LocalAccessors.currentSession.isLight),
                    onClick = {
                        onAuxiliaryButtonClick(auxiliaryCta ?: StringTable.decodeString(10348))
                    }
                )
            }

            Spacer(Modifier.size(LocalAccessors.currentUser.auxiliaryButtonSpacing()))

            Image(
                modifier = Modifier.clickable { onSearchClick() },
                contentScale = ContentScale.FillBounds,
                painter = painterResource(R.drawable.search),
                contentDescription = null
            )

            Spacer(Modifier.size(LocalAccessors.currentUser.searchIconSpacing()))

            // Notification bell with a count badge when there are notifications.
            Box(
                modifier = Modifier.height(30.dp),
                contentAlignment = Alignment.Center
            ) {
                // The end padding is applied outside the clickable, so the margin beside the bell
                // does not respond to taps.
                Image(
                    modifier = Modifier
                        .padding(end = LocalAccessors.currentUser.notificationIconEndPadding())
                        .clickable { onNotificationsClick() },
                    contentScale = ContentScale.FillBounds,
                    painter = painterResource(R.drawable.notifications),
                    contentDescription = null
                )

                // The badge is shown only for a positive raw count; zero or a negative value hides
                // it, while raw = 2, as in the preview, shows it.
                if (notificationContent.raw > 0) {
                    // Aligned TopCenter in the 30dp Box, the 16dp badge overlaps the top of the
                    // bell instead of taking space of its own. Its text comes from label, not raw,
                    // so the text shown and the visibility test read different fields.
                    Text(
                        modifier = Modifier
                            .size(16.dp)
                            .background(
                                color = LocalAccessors.currentSession.badgeBackground(),
                                shape = CompositionLocalAccessors.currentShapes.badgeShape()
                            )
                            .align(Alignment.TopCenter),
                        text = notificationContent.label,
                        style = TextStyle(
                            color = LocalAccessors.currentSession.badgeContent(),
                            fontSize = 10.sp,
                            lineHeight = 12.sp,
                            textAlign = TextAlign.Center,
                            fontFamily = FontFamily(
                                Font(FontResources.medium, weight = FontWeight.Medium)
                            )
                        )
                    )
                }
            }
        }
    )
}

/**
 * Renders the bar in dark mode with every optional element present, including the auxiliary button
 * and a two-notification badge, so all branches can be checked at once.
 */
@Preview(showSystemUi = true, device = Devices.PIXEL)
@Composable
fun HomeTopBarPreview() = AppTheme(
    palette = paletteFor(isDarkMode = true)
) {
    HomeTopBar(
        userInitials = "**",
        userFirstName = "Hi John",
        onUserClick = { },
        onSearchClick = { },
        onNotificationsClick = { },
        notificationContent = NotificationItem(raw = 2),
        auxiliaryText = "Sign in",
        onAuxiliaryButtonClick = { }
    )
}
