/*
 * Renders a full-screen finish page with a top-bar close action, a centered image, a title, a
 * subtitle and a bottom button. FinishScreenTracked may log a screen-view event once, then passes
 * both callbacks unchanged to the private FinishScreenContent, which handles only layout. The
 * preview composes it without analytics, so nothing is logged there.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import br.com.evlavan.model.analytics.Action

@Composable
fun FinishScreenTracked(
	analytics: AnalyticsFacade? = null,
	onBackPressed: () -> Unit,
	onFinish: () -> Unit
) {
	// Log the screen view once when the screen enters composition
	LaunchedEffect(null) {
		// The safe call skips logging when no facade is passed; the event name comes from
		// Action.SCREEN_VIEW.
		analytics?.logEvent(
			event = Action.SCREEN_VIEW.value,
			params = mapOf(
					StringTable.decode(29743) to StringTable.decode(29744),
					StringTable.decode(29745) to StringTable.decode(29746)
			)
		)
	}
	// This runs on every recomposition, unlike the effect above, which starts only once because
	// its key never changes.
	FinishScreenContent(
		onBackPressed = onBackPressed,
		onFinish = onFinish
	)
}

@Composable
private fun FinishScreenContent(
	onBackPressed: () -> Unit,
	onFinish: () -> Unit
) {
	// The top-bar action triggers onBackPressed, so leaving through it takes a different path from
	// the finish button.
	Scaffold(
		topBar = {
			ActionColumn(
				modifier = Modifier
						.wrapContentHeight()
						.fillMaxWidth(),
				onActionButton = onBackPressed,
				iconCloseRight = true,
				alignment = Alignment.End
			)
		},
		backgroundColor = AccountTheme.colors.background
	) {
		// Children stack from the top under horizontal padding, and each one is centered on its
		// own with align.
		Column(
			modifier = Modifier
					.fillMaxSize()
					.padding(horizontal = AccountTheme.dimens.horizontalPadding)
					.fillMaxWidth(),
			verticalArrangement = Arrangement.Top,
			horizontalAlignment = Alignment.Start
		) {
			Spacer(Modifier.height(height = AccountTheme.dimens.topSpacing))
			Image(
				painter = painterResource(R.drawable.ic_kyc_finish_onboarding),
				contentDescription = stringResource(R.string.kyc_account_insights),
				modifier = Modifier
						.align(Alignment.CenterHorizontally)
			)
			// The title and subtitle share the same color and centered alignment and differ only
			// in typography, with a textSpacing gap between them.
			Text(
				text = stringResource(R.string.create_account_pending_analysis_title),
				modifier = Modifier
						.align(Alignment.CenterHorizontally),
				color = AccountTheme.colors.text,
				textAlign = TextAlign.Center,
				style = AccountTheme.typography.title
			)
			Spacer(modifier = Modifier.height(AccountTheme.dimens.textSpacing))
			Text(
				text = stringResource(R.string.create_account_verification_pending_analysis_subtitle),
				modifier = Modifier
						.align(Alignment.CenterHorizontally),
				color = AccountTheme.colors.text,
				textAlign = TextAlign.Center,
				style = AccountTheme.typography.body
			)
			// This weighted spacer takes all leftover height, which pins the button to the bottom
			// however tall the text above is.
			Spacer(modifier = Modifier.weight(1f))
			// Within this screen, only this button calls onFinish.
			BorderedButton(
				modifier = Modifier
						.fillMaxWidth()
						.padding(bottom = AccountTheme.dimens.bottomPadding)
						.height(AccountTheme.dimens.buttonHeight),
				text = stringResource(R.string.finish),
				action = onFinish
			)
		}
	}
}

@Preview
@Composable
fun FinishScreenPreview() {
	// Leaving analytics at its null default keeps the preview from logging anything.
	FinishScreenTracked(onBackPressed = {}, onFinish = {})
}
