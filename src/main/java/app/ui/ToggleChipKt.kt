/*
 * Renders a toggle chip: an optional one-line label beside a square indicator box, arranged by
 * TwoPaneLayouts.SplitLayout. A shared MutableState<Boolean?> holds a three-way value that both
 * panes read. The indicator picks its colors and icon from the current value, and on click it
 * flips the value before calling onClick. Colors come from the ToggleCallback, and sizes and text
 * styles come from LocalAccessors.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow

@Composable
fun ToggleChip(active: MutableState<Boolean?> = mutableStateOf(false), showLabel: Boolean = true, label: String = StringTable.decodeString(35745), state: ToggleCallback = AssetColors, onClick: () -> Unit = {}) {
    // A null value is the indeterminate state, which shows a mark just like true
    val checked = active.value == null || active.value == true

    // showLabel decides whether the label pane is enabled, while the indicator is always passed as
    // the second pane.
    TwoPaneLayouts.SplitLayout(
        content1IsEnabled = showLabel,
        content1 = {
            drawLabel(label = label, state = state)
        },
        content2 = {
            drawIndicator(state = state, active = active, isChecked = checked, onClick = onClick)
        }
    )
}

@Composable
private fun drawIndicator(
    state: ToggleCallback,
    active: MutableState<Boolean?>,
    isChecked: Boolean,
    onClick: () -> Unit = {},
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        val size = LocalAccessors.currentUser().indicatorSize()
        val sized = Modifier
            .width(size)
            .height(size)
        val k = LocalAccessors.currentNavigator().borderWidth()
        val value = active.value
        val shapeL = LocalAccessors.currentStrings().cornerRadius()
        val shape = RoundedCornerShape(shapeL)
        // The remember is keyed on active and onClick, so the click lambda is rebuilt only when
        // either changes. The background and click area come after clip, so both follow the
        // rounded shape.
        val modifier = sized
            .border(k, state.borderColor(value), shape)
            .clip(shape)
            .background(state.backgroundColor(active.value))
            .clickable(onClick = remember(active, onClick) {
                {
                    // A true value becomes false and a false value becomes true. A null value
                    // stays null because ?.not() short-circuits, so clicking the indeterminate
                    // state leaves it unchanged, yet onClick still runs.
                    active.value = active.value?.not()
                    onClick()
                }
            })

        Row(
            modifier = modifier,
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            // isChecked comes from the caller and is true for both true and null.
            if (isChecked) {
                // For example, true shows checkMark, null shows indeterminateMark, and false
                // reaches no icon at all.
                Icon(
                    painter = painterResource(
                        id = if (active.value != null) DrawableIds.checkMark else DrawableIds.indeterminateMark
                    ),
                    contentDescription = null,
                    tint = state.iconColor()
                )
            }
        }
    }
}

@Composable
private fun drawLabel(label: String, state: ToggleCallback) {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        val endPadding = LocalAccessors.currentUser().labelSpacing()
        // The end padding keeps a labelSpacing gap at the pane's right edge, and long labels are
        // cut to one ellipsized line.
        val textModifier = Modifier.fillMaxWidth().padding(end = endPadding).align(Alignment.CenterStart)

        Text(
            text = label,
            modifier = textModifier,
            style = LocalAccessors.currentColors().bodyStyle(),
            color = state.textColor(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

@Composable
fun ToggleChipPreview() {
    // The preview wraps its content in AppTheme using the palette returned for false.
    AppTheme(
        palette = PaletteLocals.paletteFor(false),
        content = ComposableHolder4.content
    )
}
