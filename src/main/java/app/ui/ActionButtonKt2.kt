/*
 * Draws a flat text button: Button gets a transparent background and no elevation, and the label
 * colour comes from the current colours. The enable flag only chooses that colour; onClick is
 * passed to Button as given.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

@Composable
fun ActionButton(
    modifier: Modifier = Modifier,
    style: TextStyle = CompositionLocalAccessors.currentTypography().buttonTextStyle(),
    text: String,
    enable: Boolean = true,
    onClick: () -> Unit,

    ) {

    // Both the modifier background and the Button colours are made transparent, so only the label
    // shows.
    Button(
        modifier = modifier.background(Color.Transparent),
        onClick = onClick,
        elevation = null,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = Color.Transparent
        )
    ) {

        // When enable is true the enabled text colour is used, otherwise the disabled one; style
        // still comes from the caller or the typography default.
        val color = if (enable) {
            CompositionLocalAccessors.currentColors().enabledTextColor()
        } else {
            CompositionLocalAccessors.currentColors().disabledTextColor()
        }

        Text(
            text = text,
            color = color,
            style = style,
        )


    }
}
