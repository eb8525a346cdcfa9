/*
 * Provides IDE previews of the sheet content: one wraps the default preview in the app theme, the
 * other shows a modal sheet fixed open.
 */
package app.ui

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

/**
 * Preview functions for sheet content.
 */
object SheetPreviews {

	@Preview
	@Composable
	fun SheetPreview() {
		// ProvideAppTheme wraps the content so it can read the theme values.
		ProvideAppTheme { defaultPreview() }
	}

	@OptIn(ExperimentalMaterialApi::class)
	@Preview
	@Composable
	fun ModalSheetPreview() {
		val backgroundColor = AppPalette.current().surfaceColor()
		// The Expanded initial state makes the sheet render open, over the palette's surface
		// colour.
		ModalSheetWithBackground(
			sheetState = ModalBottomSheetState(ModalBottomSheetValue.Expanded),
			sheetContent = { processingPreview() },
			backgroundColor = backgroundColor,
		)
	}
}
