package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A container whose whole area is clickable: [content] inside, [onClick] on a tap. */
@Composable
fun ClickableContainer(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    content: @Composable () -> Unit,
) {
    Box(modifier = modifier.clickable(onClick = onClick)) {
        content()
    }
}
