/*
 * Draws each TitleDescription as a title above its description, in list order, inside one padded
 * column. The caller supplies both text styles, the gap between entries and the vertical padding.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

/** A column of titles, each with its description below, as the continue sheet lists them. */
object TitleDescriptionList {
    @Composable
    fun show(
        items: List<TitleDescription>,
        titleStyle: TextStyle,
        descriptionStyle: TextStyle,
        spacing: Dp,
        contentPadding: Dp
    ) {
        // spacedBy puts spacing only between entries. A single item gets no gap, and an empty list
        // draws just the padded column.
        Column(
            modifier = Modifier.padding(vertical = contentPadding),
            verticalArrangement = Arrangement.spacedBy(spacing)
        ) {
            items.forEach { item ->
                Column {
                    // The explicit color overrides any color set in titleStyle or
                    // descriptionStyle.
                    Text(text = item.title, style = titleStyle, color = AppTheme.colors.textPrimary)
                    Text(text = item.description, style = descriptionStyle, color = AppTheme.colors.textPrimary)
                }
            }
        }
    }
}
