/*
 * Draws a circular avatar: Avatar builds a Box whose size comes from sizeFor and whose border and
 * colours come from the current navigator and session accessors, and makes it clickable. Content
 * then picks what goes inside from the AvatarType subtype. Text is centred and styled by
 * textStyleFor, and a painter is shown as an image with no content description.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

@Composable
fun Avatar(
    modifier: Modifier = Modifier,
    avatarType: AvatarType,
    size: ComponentSize,
    onClick: () -> Unit = { },
) {
    // Modifiers apply in order, so clipping after the border but before the background and
    // clickable keeps the fill and the click feedback inside the circle.
    Box(
        modifier
            .size(sizeFor(size))
            .border(
                LocalAccessors.currentNavigator().borderWidth(),
                LocalAccessors.currentSession().borderColor(),
                CircleShape
            )
            .clip(CircleShape)
            .background(LocalAccessors.currentSession().backgroundColor())
            .clickable { onClick() }
    ) {

        // For any other AvatarType type, Content draws nothing and only the border and background
        // show.
        Content(avatarType, size)
    }
}

@Composable
private fun BoxScope.Content(
    avatarType: AvatarType,
    size: ComponentSize,
) = when (avatarType) {

    is TextContent -> {
        // align comes from BoxScope, which is why Content is declared as an extension on it.
        Text(
            modifier = Modifier
                .wrapContentSize()
                .align(Alignment.Center),
            text = avatarType.content,
            color = LocalAccessors.currentSession().textColor(),
            textAlign = TextAlign.Center,
            style = textStyleFor(avatarType, size)
        )
    }

    is PainterContent -> {
        // This image gets no align, so it takes the Box's default top-start placement.
        Image(
            modifier = Modifier.wrapContentSize(),
            painter = avatarType.content,
            contentDescription = null
        )
    }

    else -> Unit
}

@Preview(showBackground = true)
@Composable
fun AvatarPreview() {
    AppTheme(
        palette = PaletteLocals.paletteFor(true),
    ) {

    }
}
