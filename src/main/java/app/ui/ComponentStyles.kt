@file:JvmName("ComponentStyles")

package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Exhaustive over ComponentSize: a new size will not compile until it gets a height here and a style
 * below.
 */
fun sizeFor(size: ComponentSize): Dp = when (size) {
    ComponentSize.SMALL -> 32.dp
    ComponentSize.MEDIUM -> 48.dp
}

@Composable
fun textStyleFor(content: TextContent, size: ComponentSize): TextStyle = when (size) {
    ComponentSize.SMALL -> LocalAccessors.currentColors().small()
    ComponentSize.MEDIUM -> LocalAccessors.currentColors().medium()
}
