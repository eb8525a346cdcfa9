package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A clickable two-line entry of the PIX key screen: the value on top and its caption below. */
object ActionButton {
    @Composable
    fun show(top: String, bottom: String, onClick: () -> Unit) {
        Column(modifier = Modifier.fillMaxWidth().clickable(onClick = onClick)) {
            Text(text = top, style = LocalAccessors.typography.titleStyle, color = LocalAccessors.colors.textColor)
            Text(text = bottom, style = LocalAccessors.typography.subtitleStyle, color = LocalAccessors.colors.textColor)
        }
    }
}
