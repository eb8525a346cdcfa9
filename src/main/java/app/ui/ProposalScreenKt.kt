/*
 * Renders a one-time proposal screen and leaves it once the user continues or has already seen it.
 * ProposalRoute collects the view model's state and passes it to ProposalScreen, and wires the
 * continue action to refresh the view model and then navigate home. ProposalScreen picks one of
 * three branches from that state: a loading indicator, an immediate exit, or a scrolling column
 * built from the private header, text and benefit-row helpers. The two previews show only the
 * empty scaffold under each palette.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.koin.androidx.compose.koinViewModel

// The default view model is resolved from the current store owner and dependency scope
@Composable
fun ProposalRoute(viewModel: StatusViewModel = koinViewModel(), navigateToHome: () -> Unit = {}) {
    // Collection runs only while the lifecycle is at least started, and each new state recomposes
    // the screen below.
    val proposalUiState by viewModel.state.collectAsStateWithLifecycle()
    // Close is wired to an empty lambda, so the close action does nothing here; continue asks the
    // view model to refresh before it navigates away.
    ProposalScreen(proposalUiState = proposalUiState, onCloseClick = {}, onContinueClick = {
        viewModel.refresh()
        navigateToHome()
    }, navigateToHome = navigateToHome)
}

@Composable
fun ProposalScreen(proposalUiState: ProposalUiState, onCloseClick: () -> Unit = {}, onContinueClick: () -> Unit = {}, navigateToHome: () -> Unit = {}) {
    TopBarScaffold(topBar = {}) {
        // Loading is checked first, so a state that is both loading and already viewed shows the
        // indicator and only exits once loading is false.
        when {
            proposalUiState.loading -> {
                LoadingIndicator()
            }
            proposalUiState.proposalScreenViewed -> {
                // Already seen: leave the screen straight away
                LaunchedEffect(Unit) {
                    // Keyed on Unit, the effect is not restarted by recomposition, but it runs
                    // again if the state leaves this branch and later comes back.
                    navigateToHome()
                }
            }
            else -> {
                // Padding comes before the background in the chain, so the background colour is
                // drawn inside the side padding, not under it.
                Column(modifier = Modifier.fillMaxSize().padding(start = Theme.dimensions.screenPadding, end = Theme.dimensions.screenPadding).background(Theme.colors.background).verticalScroll(rememberScrollState()), horizontalAlignment = Alignment.Start) {
                    // The order is header image, description, then title, then the benefits header
                    // and rows.
                    iconRow()
                    bodyText()
                    Spacer(modifier = Modifier.height(Theme.dimensions.sectionSpacing))
                    titleText()
                    Spacer(modifier = Modifier.height(Theme.dimensions.titleSpacing))
                    Text(modifier = Modifier.fillMaxWidth(), text = stringResource(R.string.proposal_benefits_header), color = Theme.colors.textPrimary, style = Theme.typography.bodyEmphasis)
                    Spacer(modifier = Modifier.height(Theme.dimensions.sectionSpacing))
                    benefitRows()
                    Spacer(modifier = Modifier.weight(1f))
                    // The click is forwarded through a lambda, so the continue action is looked up
                    // from the current parameter on each click.
                    AppButton(variant = ButtonVariant.PRIMARY, text = stringResource(R.string.proposal_continue), size = ButtonSize.MEDIUM, style = DefaultButtonStyle, onClick = { onContinueClick() })
                    Spacer(modifier = Modifier.height(Theme.dimensions.sectionSpacing))
                }
            }
        }
    }
}

/**
 * Both previews pass empty content, so they show the scaffold without any ProposalScreen content;
 * they differ only in the argument given to paletteFor.
 */
@Preview
@Composable
private fun PreviewLight() {
    AppTheme(paletteFor(false)) {
        TopBarScaffold(topBar = {}, content = {})
    }
}

@Preview
@Composable
private fun PreviewDark() {
    AppTheme(paletteFor(true)) {
        TopBarScaffold(topBar = {}, content = {})
    }
}

@Composable
private fun iconRow() {
    // With a single child, the spacing in spacedBy has no effect and only the horizontal centering
    // applies.
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(Theme.dimensions.iconSpacing, Alignment.CenterHorizontally), verticalAlignment = Alignment.CenterVertically) {
        // A null content description makes accessibility services skip this image.
        Image(painter = painterResource(R.drawable.proposal_header), contentDescription = null)
    }
}

@Composable
private fun titleText() {
    Text(modifier = Modifier.fillMaxWidth(), text = stringResource(R.string.proposal_title), color = Theme.colors.textPrimary, style = Theme.typography.bodyRegular)
}

@Composable
private fun bodyText() {
    Text(modifier = Modifier.fillMaxWidth(), text = stringResource(R.string.proposal_description), color = Theme.colors.textPrimary, style = Theme.typography.bodySecondary)
}

@Composable
private fun benefitRows() {
    // Each row measures the icon first, so the text's fillMaxWidth takes only the width left after
    // the icon and the item spacing.
    Row(horizontalArrangement = Arrangement.spacedBy(Theme.dimensions.itemSpacing, Alignment.Start), verticalAlignment = Alignment.Top) {
        Image(painter = painterResource(R.drawable.ic_benefit_first), contentDescription = null, colorFilter = ColorFilter.tint(color = Theme.colors.iconTint))
        Text(modifier = Modifier.fillMaxWidth(), text = stringResource(R.string.proposal_benefit_first), color = Theme.colors.textPrimary, style = Theme.typography.bodyRegular)
    }
    // Rows are separated by screenPadding rather than itemSpacing, and the spacer after the third
    // row also puts a gap between the last row and what follows.
    Spacer(modifier = Modifier.height(Theme.dimensions.screenPadding))
    Row(horizontalArrangement = Arrangement.spacedBy(Theme.dimensions.itemSpacing, Alignment.Start), verticalAlignment = Alignment.Top) {
        Image(painter = painterResource(R.drawable.ic_benefit_second), contentDescription = null, colorFilter = ColorFilter.tint(color = Theme.colors.iconTint))
        Text(modifier = Modifier.fillMaxWidth(), text = stringResource(R.string.proposal_benefit_second), color = Theme.colors.textPrimary, style = Theme.typography.bodyRegular)
    }
    Spacer(modifier = Modifier.height(Theme.dimensions.screenPadding))
    Row(horizontalArrangement = Arrangement.spacedBy(Theme.dimensions.itemSpacing, Alignment.Start), verticalAlignment = Alignment.Top) {
        Image(painter = painterResource(R.drawable.ic_benefit_third), contentDescription = null, colorFilter = ColorFilter.tint(color = Theme.colors.iconTint))
        Text(modifier = Modifier.fillMaxWidth(), text = stringResource(R.string.proposal_benefit_third), color = Theme.colors.textPrimary, style = Theme.typography.bodyRegular)
    }
    Spacer(modifier = Modifier.height(Theme.dimensions.screenPadding))
}
