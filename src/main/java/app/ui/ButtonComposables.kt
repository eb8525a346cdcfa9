/*
 * Draws a Material button whose elevation, background, shape and label styling all come from the
 * composition-local theme accessors, so callers supply only the text, the shape choice and the
 * click action.
 */
package app.ui

import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
internal fun AssetButton(
    modifier: Modifier = Modifier,
    text: String,
    isRoundedCornerShape: Boolean = true,
    action: () -> Unit,
) {
    // The rounded shape is the default, and passing false switches to the theme's default shape.
    val shape = if (isRoundedCornerShape) CompositionLocalAccessors.currentShapes.roundedShape() else CompositionLocalAccessors.currentShapes.defaultShape()
    Button(
        modifier = modifier,
        onClick = action,
        elevation = ButtonDefaults.elevation(
            defaultElevation = CompositionLocalAccessors.currentDimens.buttonElevation(),
        ),
        shape = shape,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = CompositionLocalAccessors.currentColors.buttonBackground(),
        ),
    ) {
        // The label's color and style come from the theme, not from the caller.
        Text(
            text = text,
            color = CompositionLocalAccessors.currentColors.buttonText(),
            style = CompositionLocalAccessors.currentTypography.buttonTextStyle(),
        )
    }
}
