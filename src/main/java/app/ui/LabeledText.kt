package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

/** A label with its text below it, both in [textStyle]; the label in the secondary text colour. */
@Composable
fun LabeledText(
    modifier: Modifier = Modifier,
    label: String,
    textStyle: TextStyle,
    text: String
) {
    Column(modifier = modifier) {
        Text(text = label, style = textStyle, color = AppTheme.colors.textSecondary)
        Text(text = text, style = textStyle)
    }
}
