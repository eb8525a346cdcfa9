/*
 * Shows a screen with a top bar, a headline, a description and two buttons, and hands every user
 * action back to the caller through callbacks. ProofScreenRoute passes its three callbacks
 * unchanged to ProofScreen, which keeps no state of its own. The top bar's close icon and the
 * lower button both call onCloseClick. The two previews render the same screen under two palettes
 * and keep the default no-op back and close handlers.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

@Composable
public fun ProofScreenRoute(
  onBackClick: () -> Unit,
  onCloseClick: () -> Unit,
  navigateToProof: () -> Unit,
): Unit {
  ProofScreen(
    onBackClick = onBackClick,
    onCloseClick = onCloseClick,
    navigateToProof = navigateToProof,
  )
}

/**
 * Back and close default to no-ops, so callers such as the previews only have to supply
 * navigateToProof.
 */
@Composable
public fun ProofScreen(
  onBackClick: () -> Unit = {},
  onCloseClick: () -> Unit = {},
  navigateToProof: () -> Unit,
): Unit {
  TopBarScaffold(
    topBar = {
      TopBar(
        title = stringResource(StringRes.proofTitle),
        onBackClick = {
          onBackClick()
        },
        onCloseClick = {
          onCloseClick()
        },
      )
    },
  ) {
    Column(
      modifier = Modifier
          .fillMaxSize()
          .padding(
            start = ThemeTokens.dimens.screenPadding,
            end = ThemeTokens.dimens.screenPadding,
          ),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      Spacer(modifier = Modifier.height(ThemeTokens.dimens.itemSpacing))
      Text(
        text = stringResource(StringRes.proofHeadline),
        modifier = Modifier.fillMaxWidth(),
        color = ThemeTokens.colors.textPrimary,
        style = ThemeTokens.typography.headline,
      )
      Spacer(modifier = Modifier.height(ThemeTokens.dimens.titleSpacing))
      // The weight-1 description and the weight-1 spacer below it split the column's leftover
      // height equally, which pushes the buttons toward the bottom; for example, 400dp left over
      // after the fixed items gives each of them 200dp.
      Text(
        text = stringResource(StringRes.proofDescription),
        modifier = Modifier.weight(1f),
        color = ThemeTokens.colors.textPrimary,
        style = ThemeTokens.typography.body,
      )
      Spacer(modifier = Modifier.weight(1f))
      AppButton(
        text = stringResource(StringRes.goToProof),
        size = ButtonSize.MEDIUM,
        variant = ButtonVariant.PRIMARY,
        style = DefaultButtonStyle,
      ) {
        navigateToProof()
      }
      Spacer(modifier = Modifier.height(ThemeTokens.dimens.itemSpacing))
      AppButton(
        text = stringResource(StringRes.close),
        size = ButtonSize.MEDIUM,
        variant = ButtonVariant.SECONDARY,
        style = DefaultButtonStyle,
      ) {
        // This is the same callback as the top bar's close action, so both controls behave
        // identically.
        onCloseClick()
      }
      Spacer(modifier = Modifier.height(ThemeTokens.dimens.itemSpacing))
    }
  }
}

@Preview
@Composable
private fun LightPreview() {
  // DarkPreview differs only by passing true to paletteFor.
  AppTheme(
    colors = PaletteLocals.paletteFor(false),
  ) {
    ProofScreen(navigateToProof = {})
  }
}

@Preview
@Composable
private fun DarkPreview() {
  AppTheme(
    colors = PaletteLocals.paletteFor(true),
  ) {
    ProofScreen(navigateToProof = {})
  }
}
