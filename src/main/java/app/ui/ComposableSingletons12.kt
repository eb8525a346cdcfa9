/*
 * Holds one composable lambda, created once, that ignores its back-stack entry and shows
 * PermissionRequestScreen inside an animated navigation destination.
 */
package app.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

internal object ComposableSingletons12 {
	private val `$composable`: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { _: NavBackStackEntry ->
		PermissionRequestScreen()
	}
	val composable get() = `$composable`
}
