/*
 * Shows a full-height screen under a header bar with a back icon. Below the header come a title,
 * two body paragraphs, a line with a normal-weight prefix and a bold highlight, a closing
 * paragraph, and a bordered button at the bottom. The back icon and the bottom button both call
 * the same onPopBackStack callback. Colors, typography and spacing are read from AppTheme at
 * composition time. Two preview functions render only the title string, one in the default colors
 * and one in the colors from ThemeProvider.create(true).
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * Renders the screen title alone, with no scaffold, inside the default theme and styled with
 * designToken.body.
 */
@Composable
fun previewDefault() {
	AppTheme.ProvideAppTheme {
		val colorStrips = AppTheme.colorStrips
		val designToken = AppTheme.designToken

		Text(
			modifier = Modifier,
			text = stringResource(StringRes.screenTitle),
			textAlign = null,
			color = colorStrips.onBackground,
			fontSize = TextUnit.Unspecified,
			fontStyle = null,
			fontWeight = null,
			fontFamily = null,
			letterSpacing = TextUnit.Unspecified,
			textDecoration = null,
			style = designToken.body
		)
	}
}

/**
 * Reads colors and typography from AppTheme where it is composed, so the title follows whichever
 * theme encloses the caller.
 */
@Composable
private fun titleText() {
	val colorStrips = AppTheme.colorStrips
	val designToken = AppTheme.designToken

	Text(
		modifier = Modifier,
		text = stringResource(StringRes.screenTitle),
		textAlign = null,
		color = colorStrips.onBackground,
		fontSize = TextUnit.Unspecified,
		fontStyle = null,
		fontWeight = null,
		fontFamily = null,
		letterSpacing = TextUnit.Unspecified,
		textDecoration = null,
		style = designToken.title
	)
}

/**
 * Public entry point that only forwards to screenContent. With the default empty lambda, the back
 * icon and the bottom button do nothing unless the caller passes a callback.
 */
@Composable
fun screen(onPopBackStack: () -> Unit = {}) {
	screenContent(onPopBackStack)
}

@Composable
private fun screenContent(onPopBackStack: () -> Unit = {}) {
	// The header title comes from StringTable.decodeString with a fixed id, while all body text
	// uses stringResource.
	Scaffold(
		modifier = Modifier,
		topBar = {
			HeaderBar.HeaderWithTitle(
				modifier = Modifier
					.wrapContentHeight()
					.fillMaxWidth(),
				title = StringTable.decodeString(23721),
				leadingContent = { it ->
					HeaderBar.BackIconButton(
						modifier = it,
						buttonAction = onPopBackStack
					)
				},
			)
		},
		backgroundColor = AppTheme.colorStrips.surface,
		content = {
			val designAlias = AppTheme.designAlias
			val colorStrips = AppTheme.colorStrips
			val designToken = AppTheme.designToken
			// The scaffold's inner padding is not applied; only horizontal padding is used.
			Column(
				modifier = Modifier
					.fillMaxSize()
					.padding(horizontal = designAlias.screenPadding)
					.fillMaxWidth(),
				verticalArrangement = Arrangement.Top,
				horizontalAlignment = Alignment.Start
			) {
				// The gap after the title uses titleSpacing, while every later gap between blocks
				// uses screenPadding.
				titleText()
				Spacer(
					modifier = Modifier
						.size(designAlias.titleSpacing)
				)


				Text(
					modifier = Modifier
						.fillMaxWidth(),
					text = stringResource(StringRes.firstParagraph),
					textAlign = null,
					color = colorStrips.onBackground,
					fontSize = TextUnit.Unspecified,
					fontStyle = null,
					fontWeight = null,
					fontFamily = null,
					letterSpacing = TextUnit.Unspecified,
					textDecoration = null,
					style = designToken.body
				)

				Spacer(
					modifier = Modifier
						.size(designAlias.screenPadding)
				)

				Text(
					modifier = Modifier
						.fillMaxWidth(),
					text = stringResource(StringRes.secondParagraph),
					textAlign = null,
					color = colorStrips.onBackground,
					fontSize = TextUnit.Unspecified,
					fontStyle = null,
					fontWeight = null,
					fontFamily = null,
					letterSpacing = TextUnit.Unspecified,
					textDecoration = null,
					style = designToken.body
				)

				Spacer(
					modifier = Modifier
						.size(designAlias.screenPadding)
				)

				// Three pieces are appended in order: the prefix in a normal-weight span, an
				// unstyled string from StringTable, then the highlight text in a bold span. Both
				// spans use 16.sp and onBackground.
				val annotatedString = buildAnnotatedString {
					withStyle(SpanStyle(
						color = colorStrips.onBackground,
						fontSize = 16.sp,
						fontWeight = FontWeight.Normal,
						fontStyle = null,
						fontSynthesis = null,
						fontFamily = null,
						fontFeatureSettings = null,
						letterSpacing = TextUnit.Unspecified,
						baselineShift = null,
						textGeometricTransform = null,
						localeList = null,
						background = Color.Unspecified,
						textDecoration = null,
						shadow = null
					)){
						append(stringResource(StringRes.highlightPrefix))
					}
					append(StringTable.decodeString(23658))
					withStyle(SpanStyle(
						color = colorStrips.onBackground,
						fontSize = 16.sp,
						fontWeight = FontWeight.Bold,
						fontStyle = null,
						fontSynthesis = null,
						fontFamily = null,
						fontFeatureSettings = null,
						letterSpacing = TextUnit.Unspecified,
						baselineShift = null,
						textGeometricTransform = null,
						localeList = null,
						background = Color.Unspecified,
						textDecoration = null,
						shadow = null
					)){
						append(stringResource(StringRes.highlightText))
					}
				}

				// No style or color is passed here, so the middle piece, which has no span of its
				// own, falls back to this Text's default style, while the two spanned pieces keep
				// their explicit settings.
				Text(
					modifier = Modifier,
					text = annotatedString,
					textAlign = null,
					color = Color.Unspecified,
					fontSize = TextUnit.Unspecified,
					fontStyle = null,
					fontWeight = null,
					fontFamily = null,
					letterSpacing = TextUnit.Unspecified,
					textDecoration = null
				)

				Spacer(
					modifier = Modifier
						.size(designAlias.screenPadding)
				)

				Text(
					modifier = Modifier
						.fillMaxWidth(),
					text = stringResource(StringRes.closingParagraph),
					textAlign = null,

					color = colorStrips.onBackground,
					fontSize = TextUnit.Unspecified,
					fontStyle = null,
					fontWeight = null,
					fontFamily = null,
					letterSpacing = TextUnit.Unspecified,
					textDecoration = null,
					style = designToken.body
				)

				// This weighted spacer takes up whatever height the other children leave inside
				// the full-size Column, which pushes the button to the bottom. If the content
				// above fills the height, the spacer gets zero.
				Spacer(modifier = Modifier.weight(1f))
				// The bottom padding is applied before the height, so the button's drawn height is
				// buttonHeight and the space it occupies is buttonHeight + bottomPadding. For
				// example, 48 plus 16 gives 64.
				LoginButtons.BorderedButton(
					modifier = Modifier
						.fillMaxWidth()
						.padding(
							bottom = designAlias.bottomPadding,
						)
						.height(designAlias.buttonHeight),

					text = stringResource(StringRes.backButton),

					onClick = onPopBackStack
				)


			}
		})
}


/**
 * Same title as titleText, but wrapped in the colors from ThemeProvider.create(true) rather than
 * the default theme.
 */
@Composable
private fun previewDark() {
	AppTheme.ProvideAppTheme(
		colors = ThemeProvider.create(true)
	) {
		val colorStrips = AppTheme.colorStrips
		val designToken = AppTheme.designToken

		Text(
			modifier = Modifier,
			text = stringResource(StringRes.screenTitle),
			textAlign = null,
			color = colorStrips.onBackground,
			fontSize = TextUnit.Unspecified,
			fontStyle = null,
			fontWeight = null,
			fontFamily = null,
			letterSpacing = TextUnit.Unspecified,
			textDecoration = null,
			style = designToken.title
		)
	}
}
