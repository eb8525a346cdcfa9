/*
 * Draws an outlined button that shows a text label. Its paddings, border width, colors, text style
 * and corner radius all come from LocalAccessors lookups, so the button follows whatever theme
 * values are active where it is composed. Clicking the button passes its own label back to the
 * caller. Four previews wrap the button in AppTheme, using paletteFor(false) or paletteFor(true),
 * to show it under both palettes.
 */
package app.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

object FilterButtons {

    @Composable
    fun FilterButton(
        modifier: Modifier,
        text: String,
        onFilterItemClick: (String) -> Unit
    ) {
        val horizontalPadding = LocalAccessors.currentUser().buttonHorizontalPadding()
        val verticalPadding = LocalAccessors.currentUser().buttonVerticalPadding()
        val borderWidth = LocalAccessors.currentNavigator().borderWidth()
        // The border and the button's content color read the same outlineColor.
        val borderColor = LocalAccessors.currentSession().outlineColor()
        val textLocal = LocalAccessors.currentColors().buttonTextStyle()
        // The Text below sets this color itself, so the label uses textColor, not the contentColor
        // from the button colors.
        val textColor = LocalAccessors.currentSession().textColor()
        val shape = RoundedCornerShape(LocalAccessors.currentStrings().cornerRadius())
        val sessionColor = LocalAccessors.currentSession().outlineColor()
        val colors = ButtonDefaults.outlinedButtonColors(
            backgroundColor = LocalAccessors.currentSession().backgroundColor(),
            contentColor = sessionColor,
        )
        val contentPadding = PaddingValues(
            horizontal = horizontalPadding,
            vertical = verticalPadding
        )
        OutlinedButton(
            onClick = { onFilterItemClick(text) },
            modifier = modifier,
            shape = shape,
            border = BorderStroke(borderWidth, borderColor),
            colors = colors,
            contentPadding = contentPadding
        ) {
            Text(
                text = text,
                color = textColor,
                style = textLocal,
            )

        }
    }

    @Composable
    @Preview(showBackground = true)
    fun PreviewUnselectedPrimary() {
        // The selected and unselected previews differ only in the flag passed to paletteFor.
        AppTheme(colors = paletteFor(false)) {
            FilterButton(modifier = Modifier, text = "Português", onFilterItemClick = {})
        }
    }

    @Composable
    @Preview(showBackground = true)
    fun PreviewSelectedPrimary() {
        AppTheme(colors = paletteFor(true)) {
            FilterButton(modifier = Modifier, text = "Italiano", onFilterItemClick = {})
        }
    }

    @Composable
    @Preview(showBackground = true)
    fun PreviewUnselectedSecondary() {
        AppTheme(colors = paletteFor(false)) {
            FilterButton(modifier = Modifier, text = "Español", onFilterItemClick = {})
        }
    }

    @Composable
    @Preview(showBackground = true)
    fun PreviewSelectedSecondary() {
        AppTheme(colors = paletteFor(true)) {
            FilterButton(modifier = Modifier, text = "English", onFilterItemClick = {})
        }
    }
}
