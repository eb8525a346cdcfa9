/*
 * Renders a home-screen balance card whose content is picked from a PatrimonyUiState: an error
 * message with retry, skeleton placeholders while loading, or the available amount and balance
 * with a visibility switch. The state is mapped once per composition into two flags and a
 * BalanceVisibility, and every branch below reads only those three values. User actions are not
 * handled here but passed up through callbacks: card taps go to onClick, error taps to
 * retryPatrimonySectionFetch, and switch changes first to trackEvent and then to
 * toggleBalanceVisibility.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Composable
fun PatrimonySection(
    modifier: Modifier = Modifier,
    patrimonyUiState: PatrimonyUiState,
    onClick: () -> Unit = {},
    trackEvent: (String, Map<String, Any>) -> Unit = { _, _ -> },
    toggleBalanceVisibility: (BalanceVisibility) -> Unit = {},
    retryPatrimonySectionFetch: () -> Unit,
) {
    // Each composition these locals start again from the remembered initial values, because
    // reassigning a local var does not write back to the remembered slot. So what is shown depends
    // only on the current patrimonyUiState, and a state matching no branch below renders as not
    // loading, not in error, with a default BalanceVisibility.
    var isPatrimonySectionLoading = remember { false }
    var isPatrimonySectionInError = remember { false }
    var uiModel = remember { BalanceVisibility() }

    // The incoming state overrides the remembered defaults on every composition
    when (patrimonyUiState) {
        // PatrimonyLoadFailed counts as an error: the card shows ErrorView with retry, and the visibility
        // toggle is hidden.
        PatrimonyLoadFailed -> {
            uiModel = BalanceVisibility()
            isPatrimonySectionLoading = false
            isPatrimonySectionInError = true
        }
        // PatrimonyLoading counts as loading: both skeletons are enabled and the toggle is hidden
        // until data arrives.
        PatrimonyLoading -> {
            uiModel = BalanceVisibility()
            isPatrimonySectionInError = false
            isPatrimonySectionLoading = true
        }
        is AlertPriceState -> {
            // The loaded state carries the BalanceVisibility in its state property, and clearing
            // both flags is what makes the switch and the real amounts appear.
            uiModel = patrimonyUiState.state
            isPatrimonySectionLoading = false
            isPatrimonySectionInError = false
        }
        else -> {}
    }
    // The fixed 116.dp height does not depend on the state, so the section keeps the same height
    // whether it is loading, failed or loaded.
    Column(
        modifier = modifier.height(116.dp),
        verticalArrangement = Arrangement.spacedBy(AppTheme.layoutSpacing.spacing16, Alignment.Top),
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(AppStrings2.sectionTitle),
                modifier = Modifier.weight(1f).padding(AppTheme.spacing.spacing8),
                color = AppTheme.session.textPrimary,
                style = AppTheme.typography.sectionTitle,
            )
            // The branches above never set both flags, so the switch shows only for
            // AlertPriceState or an unmatched state.
            if (!isPatrimonySectionLoading && !isPatrimonySectionInError) {
                // The switch's checked value comes from uiModel, which comes from
                // patrimonyUiState. A change therefore shows only after the caller sends a new
                // state; the callback sends a copy of uiModel with just isToShow changed, and the
                // analytics event is sent before that.
                ToggleSwitch(
                    checked = uiModel.isToShow,
                    onCheckedChange = {
                        trackEvent(
                            HiddenStrings.decodeString(53256),
                            mapOf(
                                HiddenStrings.decodeString(53249) to HiddenStrings.decodeString(53250),
                                HiddenStrings.decodeString(53251) to HiddenStrings.decodeString(53250),
                                HiddenStrings.decodeString(53252) to HiddenStrings.decodeString(53253),
                                HiddenStrings.decodeString(53254) to HiddenStrings.decodeString(53255),
                            ),
                        )
                        toggleBalanceVisibility(
                            uiModel.copy(isToShow = it),
                        )
                    },
                )
            }
        }
        // The whole 76.dp card is clickable through onClick in every state, including loading and
        // error.
        Column(
            modifier =
                Modifier.height(76.dp).fillMaxWidth().background(
                    AppTheme.session.surface,
                    AppTheme.shapes.cardShape,
                ).clickable(
                    onClick = { onClick() },
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            if (isPatrimonySectionInError) {
                // This clickable sits inside the card's clickable, so taps on the error text go to
                // retry and not to onClick.
                ErrorView(
                    modifier =
                        Modifier.background(AppTheme.session.surface).fillMaxWidth().padding(AppTheme.spacing.spacing12).clickable(
                            onClick = { retryPatrimonySectionFetch() },
                        ),
                )
            } else {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(AppTheme.spacing.spacing12),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top,
                ) {
                    Column(
                        modifier = Modifier.align(Alignment.CenterVertically),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // Both skeletons take the same loading flag, so the 80x16 and 160x24
                        // placeholders switch on and off together.
                        Skeleton(
                            modifier = Modifier.width(80.dp).height(16.dp),
                            isLoading = isPatrimonySectionLoading,
                            skeletonShape = RoundedCornerTheme,
                        ) {
                            // The resolved balanceDefault string is passed as the fallback
                            // argument, and the " disponível" suffix is added literally, not read
                            // from a string resource.
                            Text(
                                text = "${uiModel.availableOrDefault(stringResource(AppStrings2.balanceDefault))} disponível",
                                color = AppTheme.session.textPrimary,
                                style = AppTheme.typography.caption,
                                onTextLayout = {},
                                minLines = 1,
                                maxLines = 1,
                            )
                        }
                        Spacer(modifier = Modifier.size(AppTheme.spacing.spacing8))
                        Skeleton(
                            modifier = Modifier.width(160.dp).height(24.dp),
                            isLoading = isPatrimonySectionLoading,
                            skeletonShape = RoundedCornerTheme,
                        ) {
                            // This uses the same balanceDefault fallback as the available line
                            // above, but with the larger balance style and no line limits.
                            Text(
                                text = uiModel.balanceOrDefault(stringResource(AppStrings2.balanceDefault)),
                                color = AppTheme.session.textPrimary,
                                style = AppTheme.typography.balance,
                            )
                        }
                    }
                    // The icon has a null contentDescription, so accessibility services treat it
                    // as decorative. SpaceBetween pushes it to the row's far end.
                    Icon(
                        painter = painterResource(DrawableIds.trailingIcon),
                        contentDescription = null,
                        modifier = Modifier.align(alignment = Alignment.CenterVertically),
                    )
                }
            }
        }
    }
}

/**
 * The preview picks its palette from the system dark-mode setting, so it follows the current
 * theme.
 */
@Preview
@Composable
fun PatrimonySectionPreview() {
    AppTheme(
        palette = paletteFor(isSystemInDarkTheme()),
    ) {

    }
}

/** The card's error content: the try-again text, over the clickable area its caller sets up. */
@Composable
private fun ErrorView(modifier: Modifier = Modifier) {
    // The caller's modifier is applied as given, so its background, padding and retry click all
    // land on this text.
    Text(
        text = stringResource(R.string.try_again),
        modifier = modifier,
        color = AppTheme.session.textPrimary,
        style = AppTheme.typography.caption,
    )
}
