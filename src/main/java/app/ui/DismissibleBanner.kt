/*
 * Shows a card-style banner with an icon, a title, optional description and action text, and an
 * optional dismiss icon, and can hide it on its own. AutoDismissBanner keeps a remembered
 * visibility flag and feeds it to AnimatedVisibility. It hands Banner a dismiss lambda that flips
 * the flag and then calls the caller's onDismiss. A one-shot effect clears the same flag after 3.2
 * seconds, so a tap and the timeout both end in a 450 ms fade-out. Banner holds no state and only
 * reports taps through onAction and onDismiss.
 */
package app.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

/**
 * Renders the auto-dismissing variant in the IDE preview, inside AppTheme, with the dismiss
 * control shown so its icon can be checked.
 */
@Preview
@Composable
fun BannerPreview() {
    AppTheme(themeConfig(false)) {
        AutoDismissBanner(
            modifier = Modifier.fillMaxWidth(),
            title = "Title",
            description = "Description",
            action = "Action",
            dismissControlEnabled = true)
    }
}



/**
 * Wraps Banner in a fade-out that is triggered either by the dismiss control or by the 3.2 second
 * timer, calling onDismiss when the banner hides.
 */
@Composable
fun AutoDismissBanner(modifier: Modifier = Modifier,
                      title: String,
                      description: String = StringTable.decodeString(7751),
                      action: String = StringTable.decodeString(7751),
                      imageVector: ImageVector? = null,
                      dismissControlEnabled: Boolean = false,
                      onDismiss: () -> Unit = {},
                      onAction: () -> Unit = {}
) {
    // Held with remember so recomposition keeps the hidden state. The timer clears this flag and
    // the dismiss control flips it.
    var visible by remember { mutableStateOf(true) }

    // Once the flag turns false, the content fades over 450 ms and then leaves composition, so
    // Banner's click handlers no longer exist.
    AnimatedVisibility(
        visible = visible,
        exit = fadeOut(tween(durationMillis = 450)),
    ) {
        // The dismiss lambda changes the shared flag before notifying the caller, so the timer
        // check below sees the banner as already hidden.
        Banner(
            modifier,
            title,
            description,
            action,
            imageVector,
            dismissControlEnabled,
            { visible = !visible; onDismiss() },
            onAction,
        )
    }

    // Hide the banner automatically after a short delay
    LaunchedEffect(true) {
        // The constant key starts this coroutine once, when the banner enters composition, and
        // recomposition does not restart it.
        delay(3.2.seconds)
        // If the user dismissed during the 3.2 seconds, the flag is already false and onDismiss is
        // not called a second time.
        if (visible) {
            visible = false
            onDismiss()
        }
    }
}



/**
 * Lays out the banner content: an icon on the left, a text column in the middle, and an optional
 * dismiss icon on the right.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun Banner(
    modifier: Modifier = Modifier,
    title: String,
    description: String = StringTable.decodeString(7755),
    action: String = StringTable.decodeString(7755),
    imageVector: ImageVector? = null,
    dismissControlEnabled: Boolean = false,
    onDismiss: () -> Unit = {},
    onAction: () -> Unit = {},
) {
    // The card is disabled and its onClick is empty, so the card surface ignores taps. Only the
    // action text and the dismiss icon react to taps.
    Card(
        onClick = {},
        modifier = modifier.padding(
            start = LocalAccessors.AppThemeTokens.dimensions.A(), end = LocalAccessors.AppThemeTokens.dimensions.A()
        ),
        enabled = false,
        shape = RoundedCornerShape(LocalAccessors.AppThemeTokens.shapes.e()),
        backgroundColor = LocalAccessors.AppThemeTokens.colors.h(),
        elevation = 4.dp
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(LocalAccessors.AppThemeTokens.dimensions.A()),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
        ) {
            // When no imageVector is given, this falls back to createImageIcon(true). The tint
            // applies to either icon.
            Image(
                imageVector = imageVector ?: createImageIcon(true),
                contentDescription = null,
                modifier = Modifier.width(LocalAccessors.AppThemeTokens.dimensions.J()).height(LocalAccessors.AppThemeTokens.dimensions.J()),
                colorFilter = ColorFilter.tint(LocalAccessors.AppThemeTokens.colors.C())
            )

            // weight(1f) lets the text column take the width left over between the leading icon
            // and the optional dismiss icon.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = LocalAccessors.AppThemeTokens.dimensions.A(), end = LocalAccessors.AppThemeTokens.dimensions.A()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    title,
                    modifier = Modifier.padding(top = LocalAccessors.AppThemeTokens.dimensions.M()),
                    color = LocalAccessors.AppThemeTokens.colors.C(),
                    style =  LocalAccessors.AppThemeTokens.typography.B(),
                )

                // Each Spacer sits inside its guard, so a missing description or action leaves no
                // empty gap below the title.
                if (description.isNotEmpty()) {
                    Spacer(modifier = Modifier.height(LocalAccessors.AppThemeTokens.dimensions.x()))

                    Text(
                        description,
                        color = LocalAccessors.AppThemeTokens.colors.C(),
                        style =  LocalAccessors.AppThemeTokens.typography.g(),
                    )
                }

                if (action.isNotEmpty()) {
                    Spacer(modifier = Modifier.height(LocalAccessors.AppThemeTokens.dimensions.A()))

                    // Only the action text is clickable. Its tap goes straight to onAction without
                    // hiding the banner.
                    Text(
                        action, modifier = Modifier.clickable { onAction() }, color = LocalAccessors.AppThemeTokens.colors.C(),
                        style =  LocalAccessors.AppThemeTokens.typography.I(),
                    )
                }
            }

            // When this is false, no dismiss icon is drawn, so the timer is the only way the
            // banner hides.
            if(dismissControlEnabled) {
                Image(
                    painter = painterResource(DrawableIds.p),
                    contentDescription = null,
                    modifier = Modifier.clickable { onDismiss() },
                    colorFilter = ColorFilter.tint(LocalAccessors.AppThemeTokens.colors.C())
                )
            }
        }
    }
}
