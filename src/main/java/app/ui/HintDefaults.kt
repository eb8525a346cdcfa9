/*
 * Supplies the hint style tokens. Content and background colours come from the current AppTheme
 * colours, and the icon is the ic_hint drawable; every getter is composable, so it reads the theme
 * during composition.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

/**
 * Default tokens for hint style using theme-derived colors.
 */
object HintDefaults : StyleTokens() {

	@Composable
	override fun contentColor(): Color {
		return AppTheme.colors().hintContentColor()
	}

	@Composable
	override fun backgroundColor(): Color {
		return AppTheme.colors().hintBackgroundColor()
	}

	@Composable
	override fun painter(): Painter {
		return painterResource(id = R.drawable.ic_hint)
	}
}
