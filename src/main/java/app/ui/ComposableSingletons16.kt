/*
 * Holds four fixed composable lambdas: the first, second and fourth draw TwoPaneLayouts content,
 * while the third draws nothing.
 */
package app.ui

import androidx.compose.runtime.Composable

object ComposableSingletons16 {
    val slotOne: @Composable () -> Unit = { TwoPaneLayouts.CenteredText() }
    val slotTwo: @Composable () -> Unit = { TwoPaneLayouts.CenteredIcon() }
    val slotThree: @Composable () -> Unit = {}
    val slotFour: @Composable () -> Unit = { TwoPaneLayouts.CenteredIcon() }
}
