/*
 * Draws one full-width text row in a lazy list that shows the given date string, with colors and
 * text style read from LocalAccessors.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class DateHeaderContent(private val date: String) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Full width lets the header background span the whole row, not just the text.
        val modifier = Modifier.fillMaxWidth().background(LocalAccessors.currentSession.headerBackground())
        val style = LocalAccessors.currentColors.bodyStyle()
        Text(
            text = date,
            modifier = modifier,
            color = LocalAccessors.currentSession.primaryText(),
            style = style,
        )
    }
}
