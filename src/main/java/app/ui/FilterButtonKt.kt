/*
 * Draws a rounded button that passes its own label back to the click handler and can show a
 * filter-options icon after the label. Its shape, colors, padding, text style and icon size all
 * come from LocalAccessors. The two preview composables wrap the stored contents from
 * FilterButtonPreviewSingletons in AppTheme, one with themeColors(false) and one with
 * themeColors(true).
 */
package app.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

@Composable
fun FilterButton(
    modifier: Modifier,
    text: String,
    hasFilterOptions: Boolean = false,
    onFilterClick: (text: String) -> Unit,
    backgroundColor: Color = LocalAccessors.currentSession.buttonBackground(),
    contentPadding: PaddingValues = PaddingValues(LocalAccessors.currentUser.paddingHorizontal(), LocalAccessors.currentUser.paddingVertical())
) {
    val shape = RoundedCornerShape(LocalAccessors.currentStrings.buttonCornerRadius())
    val colors = ButtonDefaults.buttonColors(backgroundColor = backgroundColor)

    Button(
        modifier = modifier,
        onClick = { onFilterClick(text) },
        shape = shape,
        colors = colors,
        contentPadding = contentPadding
    ) {
        Text(
            text, color = LocalAccessors.currentSession.buttonContent(), style = LocalAccessors.currentColors.buttonText()
        )
        // When this is false, only the label is drawn. When it is true, the icon sits after the
        // text in the button's row.
        if (hasFilterOptions) {
            androidx.compose.material.Icon(
                painter = painterResource(id = R.drawable.ic_filter_options),
                contentDescription = stringResource(id = R.string.filter_options),
                modifier = Modifier.size(LocalAccessors.currentUser.iconSize()),
                tint = LocalAccessors.currentSession.iconTint()
            )
        }
    }
}

@Composable
fun FilterButtonLightPreview() {
    // Shows the plain button, because lightContent leaves hasFilterOptions at false.
    AppTheme(themeColors(false), content = FilterButtonPreviewSingletons.lightContent)
}

@Composable
fun FilterButtonDarkPreview() {
    // Shows the button with its options icon, because darkContent sets hasFilterOptions to true.
    AppTheme(themeColors(true), content = FilterButtonPreviewSingletons.darkContent)
}

/** The preview contents: a plain filter button, and one that has filter options. */
object FilterButtonPreviewSingletons {
    val lightContent: @Composable () -> Unit = { FilterButton(Modifier, "Crypto", onFilterClick = {}) }
    val darkContent: @Composable () -> Unit = { FilterButton(Modifier, "Crypto", hasFilterOptions = true, onFilterClick = {}) }
}
