package app.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

/** One text on its own, as the sample items of ComposableSamples show it. */
@Composable
fun TextScreen(text: String) {
    Text(text = text)
}
