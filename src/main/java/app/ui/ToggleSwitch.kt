/*
 * Renders a toggle icon that swaps between checked and unchecked drawables and keeps its own
 * checked state. It reports every change back to the caller, and two previews show it under the
 * palettes for false and true.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview

@Composable
internal fun ToggleSwitch(
    modifier: Modifier = Modifier,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit
) {
    // Local state is seeded from checked on first composition; after that, only taps through
    // onCheckedChange update it.
    var isOpen by remember { mutableStateOf(checked) }

    // The painter is chosen on every recomposition from the local state, so the icon follows taps
    // at once.
    val icon = if (isOpen) {
        painterResource(DrawableIds.checkedIcon)
    } else {
        painterResource(DrawableIds.uncheckedIcon)
    }

    // On a tap, the local state is updated first so the icon redraws, and then the caller's
    // callback gets the same value.
    IconToggle(
        size = SheetDimens,
        checked = isOpen,
        appearance = ThemeColorProvider2,
        icon = icon,
        tint = LocalAccessors.currentSession.iconTint(),
        onCheckedChange = {
            isOpen = it
            onCheckedChange(it)
        }
    )
}

@Composable
@Preview
fun ToggleSwitchOffPreview() {
    // This preview uses paletteFor(false) with the first sample, while the next preview uses true
    // with the second.
    AppTheme(
        palette = PaletteLocals.paletteFor(false),
        content = PreviewSamples.checkedSample
    )
}

@Composable
@Preview
fun ToggleSwitchOnPreview() {
    AppTheme(
        palette = PaletteLocals.paletteFor(true),
        content = PreviewSamples.secondCheckedSample
    )
}
