/*
 * Draws an AssetButton whose width comes from the theme's buttonWidth dimension and whose height
 * wraps its content, passing text and action straight through.
 */
package app.ui

import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun ActionButton(
    modifier: Modifier = Modifier,
    text: String,
    action: () -> Unit
) {
    val theme = AppTheme2.dimens()

    AssetButton(
        modifier
            .width(
                theme.buttonWidth
            )
            .wrapContentHeight(),
        text = text,
        action = action
    )
}
