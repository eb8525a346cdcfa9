/*
 * Supplies toggle colors from the theme tokens in LocalAccessors, each taken from a color token
 * with an alpha applied.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Border (track), icon (surface) and text (disabled) colors all use the medium alpha; only the
 * background (thumb) uses the high alpha.
 */
object SurfaceColors : ToggleCallback() {
    @Composable
    override fun iconColor(): Color =
        LocalAccessors.tokens.colors().surface().withAlpha(LocalAccessors.tokens.alphas.medium)

    /**
     * A null checked state is treated as on, so an indeterminate toggle gets the trackOn color.
     */
    @Composable
    override fun borderColor(checked: Boolean?): Color =
        if (checked == null || checked == true) {
            LocalAccessors.tokens.colors().trackOn().withAlpha(
                LocalAccessors.tokens.alphas.medium
            )
        } else {
            LocalAccessors.tokens.colors().trackOff().withAlpha(
                LocalAccessors.tokens.alphas.medium
            )
        }

    /**
     * Follows the same null-as-on rule as borderColor, but picks the thumb tokens.
     */
    @Composable
    override fun backgroundColor(checked: Boolean?): Color =
        if (checked == null || checked == true) {
            LocalAccessors.tokens.colors().thumbOn().withAlpha(
                LocalAccessors.tokens.alphas.high
            )
        } else {
            LocalAccessors.tokens.colors().thumbOff().withAlpha(
                LocalAccessors.tokens.alphas.high
            )
        }

    /**
     * Takes no checked state, so text uses the disabled token whether the toggle is on or off.
     */
    @Composable
    override fun textColor(): Color =
        LocalAccessors.tokens.colors().disabled().withAlpha(LocalAccessors.tokens.alphas.medium)
}
