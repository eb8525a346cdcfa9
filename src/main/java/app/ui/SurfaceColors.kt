package app.ui

import androidx.compose.runtime.Composable

/**
 * Track, surface and disabled colors all use the medium alpha; only the thumb uses the high alpha.
 */
object SurfaceColors : ToggleCallback() {
    @Composable
    override fun surfaceColor(): Long =
        LocalAccessors.tokens.colors().surface().withAlpha(LocalAccessors.tokens.alphas.medium)

    @Composable
    override fun trackColor(checked: Boolean?): Long =
        if (checked == null || checked == true) {
            LocalAccessors.tokens.colors().trackOn().withAlpha(
                LocalAccessors.tokens.alphas.medium
            )
        } else {
            LocalAccessors.tokens.colors().trackOff().withAlpha(
                LocalAccessors.tokens.alphas.medium
            )
        }

    @Composable
    override fun thumbColor(checked: Boolean?): Long =
        if (checked == null || checked == true) {
            LocalAccessors.tokens.colors().thumbOn().withAlpha(
                LocalAccessors.tokens.alphas.high
            )
        } else {
            LocalAccessors.tokens.colors().thumbOff().withAlpha(
                LocalAccessors.tokens.alphas.high
            )
        }

    @Composable
    override fun disabledColor(): Long =
        LocalAccessors.tokens.colors().disabled().withAlpha(LocalAccessors.tokens.alphas.medium)
}
