/*
 * Builds a Compose screen: a top bar with a back button over a column of caption, subtitle, an
 * optional clickable card, a label-and-badge row, footer text and a bordered button pinned to the
 * bottom. TwoFactorScreen is the public entry and forwards its arguments to the private scaffold.
 * When bannerEnabled is true, the card logs an analytics event if an analytics object was given,
 * then hands cpfCnpj and state2faScreen unchanged to goToVerify2faScreen. The badge draws with
 * private dp constants, which three getters also expose as plain Float values.
 */
package app.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import br.com.evlavan.model.analytics.Action

/**
 * Badge sizes its box and corner shape from these, so a change here moves both the drawn badge and
 * the getter values.
 */
private val badgeWidth = 82.dp
private val badgeHeight = 20.dp
private val badgeCornerRadius = 49.dp

/**
 * Dp.value is the number of dp, not pixels, so 82.dp returns 82f here; callers must apply density
 * themselves.
 */
fun getBadgeWidth() = badgeWidth.value
fun getBadgeCornerRadius() = badgeCornerRadius.value
fun getBadgeHeight() = badgeHeight.value

/**
 * Both strings default to the same StringTable entry, and the card only reads them when
 * bannerEnabled is true.
 */
@Composable
fun TwoFactorScreen(
    analytics: AnalyticsFacade? = null,
    onBackPressed: () -> Unit,
    onFinish: () -> Unit,
    goToVerify2faScreen: (String, String) -> Unit,
    bannerEnabled: Boolean = false,
    cpfCnpj: String = StringTable.decodeString(24485),
    state2faScreen: String = StringTable.decodeString(24485)
) {
    // The call is positional and the scaffold takes bannerEnabled second, so the argument order
    // here must track that signature.
    TwoFactorScaffold(
        analytics,
        bannerEnabled,
        onBackPressed,
        onFinish,
        goToVerify2faScreen,
        cpfCnpj,
        state2faScreen
    )
}

@Composable
private fun TwoFactorScaffold(
    analytics: AnalyticsFacade? = null,
    bannerEnabled: Boolean,
    onBackPressed: () -> Unit,
    onFinish: () -> Unit,
    goToVerify2faScreen: (String, String) -> Unit,
    cpfCnpj: String,
    state2faScreen: String,
) {
    // The title comes from StringTable, while the body texts come from string resources.
    Scaffold(
        topBar = {
            HeaderBar.HeaderWithTitle(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth(),
                title = StringTable.decodeString(50344),
                leadingContent = {
                    HeaderBar.BackIconButton(it, onBackPressed)
                }
            )
        },
        content = {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(
                        horizontal = DesignSystem.spacing.spacingMedium,
                        vertical = 0.dp
                    )
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                CaptionText()

                Spacer(
                    modifier = Modifier.size(DesignSystem.spacing.spacingSmall)
                )

                SubtitleText()
                // The card adds its own large top padding, which stacks with the large spacer that
                // follows it.
                if (bannerEnabled) {
                    VerifyButton(analytics, cpfCnpj, state2faScreen, goToVerify2faScreen)
                }

                Spacer(
                    modifier = Modifier.size(DesignSystem.spacing.spacingLarge)
                )

                TitleRow()

                Spacer(
                    modifier = Modifier.size(DesignSystem.spacing.spacingMedium)
                )

                FooterText()

                // Weight 1f claims all leftover column height, which pushes the button to the
                // bottom. This relies on the bounded height from fillMaxSize above.
                Spacer(
                    modifier = Modifier.weight(1f)
                )

                // onFinish runs directly on click, with no analytics call, unlike the card.
                LoginButtons.BorderedButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            bottom = DesignSystem.spacing.spacingLarge
                        )
                        .height(DesignSystem.spacing.buttonHeight),
                    text = stringResource(id = AlertStrings.doneButton),
                    onClick = onFinish
                )
            }
        },
        backgroundColor = DesignSystem.colors.screenBackground
    )
}

@Composable
private fun FooterText() {
    Text(
        modifier = Modifier,
        text = stringResource(AlertStrings.footerMessage),
        color = DesignSystem.colors.textPrimary,
        style = DesignSystem.markdownTypography.headerStyle
    )
}

@Composable
private fun TitleRow() {
    // SpaceBetween puts the label at the start edge and the badge at the end edge.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            modifier = Modifier,
            text = stringResource(AlertStrings.titleRowLabel),
            color = DesignSystem.colors.textSecondary,
            style = DesignSystem.markdownTypography.captionStyle
        )

        Badge()
    }
}

@Composable
private fun VerifyButton(
    analytics: AnalyticsFacade? = null,
    cpfCnpj: String,
    state2faScreen: String,
    goToVerify2faScreen: (String, String) -> Unit,
) {
    // Analytics is optional. When it is null the event is skipped but navigation still happens,
    // and when present the event is logged before navigating.
    ActionCard(
        modifier = Modifier
            .padding(
                top = DesignSystem.spacing.spacingLarge
            ),
        cardBorderStroke = BorderStroke(
            width = DesignSystem.spacing.borderWidth,
            color = DesignSystem.colors.borderColor
        ),
        cardBackgroundColor = DesignSystem.colors.cardBackground,
        iconLeftOptions = ComposeSnippets.iconRow,
        textTitleOptions = ComposeSnippets.titleText,
        textBodyOptions = ComposeSnippets.bodyText,
        textBottomOptions = ComposeSnippets.subtitleText,
        onActionCard = {
            analytics?.let { analytics ->
                analytics.logEvent(
                    Action.SCREEN_VIEW.value, mapOf(
                        StringTable.decodeString(18693) to StringTable.decodeString(
                            18694
                        ), StringTable.decodeString(18695) to StringTable.decodeString(18696)
                    )
                )
            }
            goToVerify2faScreen(cpfCnpj, state2faScreen)
        }
    )
}

@Composable
private fun SubtitleText() {
    Text(
        modifier = Modifier.fillMaxWidth(),
        text = stringResource(AlertStrings.subtitle),
        color = DesignSystem.colors.textSecondary,
        style = DesignSystem.markdownTypography.headerStyle
    )
}

@Composable
private fun CaptionText() {
    Text(
        modifier = Modifier,
        text = stringResource(AlertStrings.caption),
        color = DesignSystem.colors.textSecondary,
        style = DesignSystem.markdownTypography.bodyStyle
    )
}

@Composable
fun Badge() {
    // The 49 dp radius is larger than half the 20 dp height. Compose caps the corner size, so the
    // badge gets fully rounded pill ends.
    Box(
        modifier = Modifier
            .width(badgeWidth)
            .height(badgeHeight)
            .background(
                color = DesignSystem.colors.background,
                shape = RoundedCornerShape(badgeCornerRadius)
            ),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(
                space = 4.dp,
                alignment = Alignment.Start
            ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Filling the fixed 82 by 20 dp box lets TextAlign.Center centre the label across the
            // full badge width.
            Text(
                modifier = Modifier.fillMaxSize(),
                text = stringResource(id = AlertStrings.badgeLabel),
                color = DesignSystem.colors.badgeText,
                style = DesignSystem.markdownTypography.badgeStyle,
                textAlign = TextAlign.Center
            )
        }
    }
}

@Preview
@Composable
fun FullScreenPreview() {
    // Shows prepared content from ComposeSnippets inside AppTheme with its default palette.
    AppTheme(
        content = ComposeSnippets.alertDialogPreview
    )
}

@Preview
@Composable
private fun Banner() {
    // Same as the other preview but with a palette from ThemeProvider.create(true) and the
    // alternate snippet.
    AppTheme(
        palette = ThemeProvider.create(true),
        content = ComposeSnippets.alertDialogPreviewAlt
    )
}
