/*
 * Draws a toggle made of a one-line text label and a round checkbox, handing both to a two-pane
 * split layout along with the `showLabel` flag. Colours come from an `IndicationConfig`, whose
 * border and background colours depend on the checked state. Sizes, padding, border width and text
 * style come from `AppThemeTokens`. The toggle keeps no state of its own: the caller owns `marked`
 * and must change it in `onClick` for the checkbox to redraw. `preview` shows an unchecked and a
 * checked checkbox inside `AppTheme` built from `themeColors(false)`.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

object SelectionChips {
    /**
     * The default label text comes from `StringTable`, and the default colours come from
     * `ContentColors`.
     */
    @Composable
    fun labeledToggle(
        marked: Boolean,
        onClick: () -> Unit,
        showLabel: Boolean = true,
        label: String = StringTable.decodeString(13629),
        state: IndicationConfig = ContentColors,
    ) {
        // Label in the first pane, round checkbox in the second one.
        TwoPaneLayouts.SplitLayout(
            showLabel,
            content1 = { drawLabel(label, state) },
            content2 = { drawCheckbox(state, marked, onClick) },
        )
    }

    @Composable
    private fun drawLabel(label: String, state: IndicationConfig) {
        // The box fills its pane so the text can be centred vertically at the start edge.
        Box(modifier = Modifier.fillMaxSize()) {
            // Long labels are cut off with an ellipsis on one line instead of wrapping, and the
            // end padding keeps the text away from the checkbox pane.
            Text(
                text = label,
                modifier = Modifier.fillMaxWidth().padding(end = AppThemeTokens.spacers().labelEndPadding()).align(Alignment.CenterStart),
                color = state.labelColor(),
                style = AppThemeTokens.typography().labelStyle(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }

    @Composable
    private fun drawCheckbox(state: IndicationConfig, active: Boolean, onClick: () -> Unit) {
        // The whole pane takes the click, not just the circle, so the touch target is larger than
        // the drawn checkbox.
        Box(
            modifier = Modifier.fillMaxSize().clickable { onClick() },
            contentAlignment = Alignment.Center,
        ) {
            // Width and height both use `checkboxSize`, which keeps the circle round. The border
            // is drawn before `clip`, and the background after it, so the fill stays inside the
            // circle.
            Row(
                modifier = Modifier
                    .width(AppThemeTokens.spacers().checkboxSize())
                    .height(AppThemeTokens.spacers().checkboxSize())
                    .border(width = AppThemeTokens.borders().checkboxBorderWidth(), color = state.borderColor(active), shape = CircleShape)
                    .clip(CircleShape)
                    .background(color = state.backgroundColor(active)),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // An unchecked box stays empty, so only its border and background colours mark the
                // state.
                if (active) {
                    Icon(
                        painter = painterResource(Drawables.CHECK_MARK),
                        contentDescription = null,
                        tint = state.iconTint(),
                    )
                }
            }
        }
    }

    @Composable
    fun preview() = AppTheme(themeColors(false)) {
        Column(
            modifier = Modifier.height(255.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The click handlers are empty, so tapping in the preview changes nothing.
            drawCheckbox(ContentColors, false) {}
            Spacer(modifier = Modifier.height(55.dp))
            drawCheckbox(ContentColors, true) {}
        }
    }

}
