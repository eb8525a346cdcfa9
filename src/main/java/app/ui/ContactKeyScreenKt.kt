/*
 * Builds a screen for choosing how to identify a new contact. It shows one row per key option from
 * a view model, then a fixed row for entering a document instead. ContactKeyScreen only reads the
 * option list from the view model and forwards it, with the four navigation callbacks, to
 * ContactKeyList. ContactKeyList keeps no state and draws purely from its arguments. Tapping a key
 * row calls navigateToTransferPixKeyScreen with that option's id, and tapping the document row
 * calls navigateToInsertDocumentScreen. Two previews wrap their content in AppTheme with a light
 * and a dark palette.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

/**
 * Screen showing the key options for a new contact, taken from [viewModel].
 */
@Composable
fun ContactKeyScreen(
	viewModel: TabsViewModel = provideTabViewModel(),
	onBackClick: () -> Unit,
	onCloseClick: () -> Unit,
	navigateToTransferPixKeyScreen: (String) -> Unit,
	navigateToInsertDocumentScreen: () -> Unit,
) {
	// The view model's tabs list is passed through unchanged, so rows appear in exactly the list's
	// order and nothing is filtered here.
	ContactKeyList(
		newContactKeyOptions = viewModel.tabs,
		onBackClick = onBackClick,
		onCloseClick = onCloseClick,
		navigateToTransferPixKeyScreen = navigateToTransferPixKeyScreen,
		navigateToInsertDocumentScreen = navigateToInsertDocumentScreen
	)
}

/**
 * Top bar with a list of the given key options, followed by the insert-document option.
 */
@Composable
fun ContactKeyList(
	newContactKeyOptions: List<ContentHolder>,
	onBackClick: () -> Unit = {},
	onCloseClick: () -> Unit = {},
	navigateToTransferPixKeyScreen: (String) -> Unit,
	navigateToInsertDocumentScreen: () -> Unit,
) {
	// Back and close are wrapped in new lambdas; with the default no-op arguments both buttons do
	// nothing when ContactKeyList is called without them.
	TopBarScaffold(
		topBar = {
			TopBar(
				title = stringResource(StringRes.contactKeyToolbarTitle),
				onBackClick = { onBackClick() },
				onCloseClick = { onCloseClick() },
			)
		},
		content = {
			Column(
				modifier = Modifier
					.fillMaxSize()
					.padding(
						start = AppThemeTokens.dimensions.horizontalPadding,
						end = AppThemeTokens.dimensions.horizontalPadding
					),
				verticalArrangement = Arrangement.Top,
				horizontalAlignment = Alignment.Start,
			) {
				Spacer(modifier = Modifier.height(AppThemeTokens.dimensions.spacingMedium))
				Text(
					text = stringResource(StringRes.contactKeyTitle),
					modifier = Modifier.fillMaxWidth(),
					color = AppThemeTokens.colors.textColor,
					style = AppThemeTokens.typography.titleStyle
				)
				Spacer(modifier = Modifier.height(AppThemeTokens.dimensions.spacingLarge))

				Text(
					text = stringResource(StringRes.contactKeySubtitle),
					modifier = Modifier.fillMaxWidth(),
					color = AppThemeTokens.colors.textColor,
					style = AppThemeTokens.typography.bodyStyle
				)
				Spacer(modifier = Modifier.height(AppThemeTokens.dimensions.spacingSmall))
				// Key rows and the document section share one LazyColumn, so the document section
				// scrolls with the list and always follows the last key row; spacedBy adds
				// spacingMedium between items, on top of each item's own spacers.
				LazyColumn(
					verticalArrangement = Arrangement.spacedBy(
						AppThemeTokens.dimensions.spacingMedium
					)
				) {
					// One row per ContentHolder; a tap passes that row's source.id to the
					// transfer screen, so that value must identify the chosen key.
					items(newContactKeyOptions) { newContactItem ->
						OptionItem(
							onClick = { navigateToTransferPixKeyScreen(newContactItem.source.id) },
							labelText = newContactItem.source.contentDescription.orEmpty(),
							labelIcon = {
								Icon(
									painter = newContactItem.source.painter,
									contentDescription = null,
									tint = AppThemeTokens.colors.iconTint
								)
							},
							itemOption = ComposableSingletons.lambda.contactKeyContent
						)
					}
					// This single trailing item is always present, so with an empty options list
					// the document section is the only content in the list.
					item {
						Spacer(modifier = Modifier.height(AppThemeTokens.dimensions.spacingLarge))
						Text(
							text = stringResource(StringRes.insertDocumentHeader),
							modifier = Modifier.fillMaxWidth(),
							color = AppThemeTokens.colors.textColor,
							style = AppThemeTokens.typography.bodyStyle
						)
						Spacer(modifier = Modifier.height(AppThemeTokens.dimensions.spacingSmall))

						// This row uses a fixed icon and label from resources, because unlike the
						// key rows it has no ContentHolder source to read them from.
						OptionItem(
							onClick = { navigateToInsertDocumentScreen() },
							labelText = stringResource(StringRes.insertDocumentOption),
							labelIcon = ComposableSingletons.lambda.insertDocumentIcon,
							itemOption = ComposableSingletons.lambda.insertDocumentContent
						)
						// Leaves spacingSmall of room below the last row at the end of the scroll.
						Spacer(modifier = Modifier.height(AppThemeTokens.dimensions.spacingSmall))
					}
				}
			}
		}
	)
}

@Preview
@Composable
fun PreviewPixKeyScreen() {
	// Same screen content under the light palette; the dark preview below differs only in palette
	// and its content lambda.
	AppTheme(
		palette = PaletteLocals.paletteFor(isDark = false),
		content = ComposableSingletons.lambda.previewLightContent
	)
}

@Preview
@Composable
fun PreviewPixKeyScreenDark() {
	AppTheme(
		palette = PaletteLocals.paletteFor(isDark = true),
		content = ComposableSingletons.lambda.previewDarkContent
	)
}
