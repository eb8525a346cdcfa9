/*
 * Draws a compact text badge whose text colour and background colour both come from a
 * BadgeAppearance, so one appearance object sets the whole look.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A small label: [label] in the provider's content colour on its container colour. */
object KeyItemLabel {
    @Composable
    fun draw(label: String, colorProvider: BadgeAppearance) {
        // The background is drawn with the sm value of the current dimensions as its shape, and
        // the 4 dp horizontal padding is applied after it, so it lies inside the coloured area and
        // insets the text from its edges.
        Text(
            text = label,
            color = colorProvider.contentColor(),
            style = LocalAccessors.currentColors.captionStyle(),
            modifier = Modifier
                .background(colorProvider.containerColor(), LocalAccessors.currentDimensions.sm)
                .padding(horizontal = 4.dp),
        )
    }
}
