/*
 * Declares composables for loading states. The two previews differ only in the flag passed to
 * paletteFor and the content taken from LoadingPreviewContents. The full-screen variant fills the
 * screen with the current session's background and centers LabeledColumn. LoadingScreens forwards
 * to that top-level function.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun previewLoadingOff() {
	PreviewContainer(
		colors = paletteFor(false),
		content = LoadingPreviewContents.offContent,
	)
}

@Composable
fun previewLoadingOn() {
	PreviewContainer(
		colors = paletteFor(true),
		content = LoadingPreviewContents.onContent,
	)
}

@Composable
fun fullScreenBackground() {
	Column(
		modifier = Modifier
			.fillMaxSize()
			.background(LocalAccessors.currentSession.background),
		verticalArrangement = Arrangement.Center,
		horizontalAlignment = Alignment.CenterHorizontally
	) {
		LabeledColumn()
	}
}

/** The loading screens under the holder name screens call them by. */
object LoadingScreens {
	/**
	 * The package-qualified name is needed because this member has the same name as the top-level
	 * function; an unqualified call would resolve to the member itself and recurse without end.
	 */
	@Composable
	fun fullScreenBackground() = app.ui.fullScreenBackground()
}
