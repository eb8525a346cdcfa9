@file:JvmName("ComponentStyles")

package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Exhaustive over Size2: a new size will not compile until it gets a height here and a style
 * below.
 */
fun sizeFor(size: Size2): Dp = when (size) {
    Size2.SMALL -> 32.dp
    Size2.MEDIUM -> 48.dp
}

@Composable
fun textStyleFor(content: TextContent, size: Size2): TextStyle = when (size) {
    Size2.SMALL -> LocalAccessors.currentColors().small()
    Size2.MEDIUM -> LocalAccessors.currentColors().medium()
}
