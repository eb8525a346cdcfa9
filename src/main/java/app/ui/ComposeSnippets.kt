/*
 * Holds reusable composable lambdas that draw an icon, title, body and subtitle text, plus a
 * two-factor screen with no-op callbacks. Each icon and text piece reads its size, spacing, colour
 * and typography from the current theme accessors while composing, so it has to run inside a
 * composition that provides them. Spacers are built into the pieces themselves, so callers
 * stacking them get the gaps without adding their own.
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.ui.AppThemeTokens.currentColors
import app.ui.AppThemeTokens.currentTypography
import app.ui.CompositionLocalAccessors.currentDimens

internal object ComposeSnippets {
    /**
     * Draws the icon and then a horizontal gap, so the next item in a row starts after the icon
     * spacing.
     */
    val iconRow: @Composable () -> Unit = {
        Icon(
            painter = painterResource(ComposeSnippetDrawables.icon),
            contentDescription = stringResource(ContentDescriptions.iconDescription),
            modifier = Modifier.size(currentDimens().iconSize()),
            tint = currentColors().iconTint()
        )
        Spacer(modifier = Modifier.width(currentDimens().iconSpacing()))
    }

    /**
     * Spacing sits above and below the title, so placing bodyText next gives the gap with no extra
     * spacer.
     */
    val titleText: @Composable () -> Unit = {
        Spacer(modifier = Modifier.height(currentDimens().titleTopSpacing()))
        Text(
            text = stringResource(ComposeSnippetStrings.title),
            color = currentColors().textColor(),
            style = currentTypography().titleStyle()
        )
        Spacer(modifier = Modifier.height(currentDimens().titleBottomSpacing()))
    }

    val bodyText: @Composable () -> Unit = {
        Text(
            text = stringResource(ComposeSnippetStrings.body),
            color = currentColors().textColor(),
            style = currentTypography().bodyStyle()
        )
    }

    /**
     * Only top spacing is added, so whatever follows must supply its own gap; the colour is the
     * subtitle colour, not the shared text colour.
     */
    val subtitleText: @Composable () -> Unit = {
        Spacer(modifier = Modifier.height(currentDimens().subtitleTopSpacing()))
        Text(
            text = stringResource(ComposeSnippetStrings.subtitle),
            color = currentColors().subtitleColor(),
            style = currentTypography().subtitleStyle()
        )
    }

    /**
     * Every callback is a no-op, so back, finish and the verify navigation do nothing when
     * triggered.
     */
    val alertDialogPreview: @Composable () -> Unit = {
        TwoFactorScreen(
            onBackPressed = {},
            onFinish = {},
            goToVerify2faScreen = { _, _ -> }
        )
    }

    val alertDialogPreviewAlt: @Composable () -> Unit = {
        TwoFactorScreen(
            onBackPressed = {},
            onFinish = {},
            goToVerify2faScreen = { _, _ -> }
        )
    }
}
