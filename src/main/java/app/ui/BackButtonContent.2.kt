package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Slot content that shows a back button wired to [onPopBackStack].
 */
class BackButtonContent(val onPopBackStack: () -> Unit) : @Composable (Modifier) -> Unit {

	@Composable
	override fun invoke(modifier: Modifier) {
		// The caller's modifier passes through unchanged; clicks call onPopBackStack.
		HeaderBar.BackIconButton(
			modifier = modifier,
			onClick = onPopBackStack,
		)
	}
}
