/*
 * Draws a full-width card with a border that stands for one selectable AbstractHolder. The
 * caller's content fills the left three quarters and an icon button sits on the right. Tapping the
 * card or the button sends the same holder to onClick, and isSelected sets both the border color
 * and the icon.
 */
package app.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate

internal const val ZERO_SIZE = 0f

@Composable
fun TypeSelectionItem(
    isSelected: Boolean,
    type: AbstractHolder,
    onClick: (AbstractHolder) -> Unit,
    content: @Composable () -> Unit
) {
    val borderWidth = AppTheme.dimensions.borderWidth
    // Selection changes only the border color, while the width always stays the theme's
    // borderWidth.
    val strokeBrush = if (isSelected) AppTheme.colors.selectedBorder else AppTheme.colors.border

    // The modifier order matters: border and clickable come before padding, so the stroke and the
    // tap area cover the whole card while the padding only insets its contents.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .border(BorderStroke(borderWidth, strokeBrush), shape = AppTheme.shapes.itemShape)
            .clickable { onClick(type) }
            .padding(AppTheme.dimensions.itemPadding)
    ) {
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
            // Takes 0.75 of the row's width, which leaves the last quarter for the icon button on
            // the right.
            Column(
                modifier = Modifier.fillMaxWidth(0.75f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                content()
            }
            IconButton(onClick = { onClick(type) }) {
                // Selected items show a check mark, others a chevron turned around
                if (isSelected) CheckedIcon(modifier = Modifier.wrapContentHeight().wrapContentWidth())
                else ChevronIcon(modifier = Modifier.wrapContentHeight().wrapContentWidth().rotate(180f))
            }
        }
    }
}
