/*
 * Holds three composable lambdas. The first draws DrawableIds.image, described by
 * StringIds3.imageDescription and tinted with the current session's tint. The other two render an
 * AppBar with empty content, whose title comes from StringTable.decodeString.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

object PreviewIcons {
    val imageLambda = @Composable {
        // FillBounds scales the painter without keeping its aspect ratio, so the image stretches
        // to whatever bounds it is given.
        Image(
            painter = painterResource(DrawableIds.image),
            contentDescription = stringResource(StringIds3.imageDescription),
            contentScale = ContentScale.FillBounds,
            colorFilter = ColorFilter.tint(LocalAccessors.currentSession().tint())
        )
    }
    val buttonLambda = @Composable {
        AppBar(
            title = StringTable.decodeString(
                24953
            )
        ) { }
    }
    val emptyLambda = @Composable { AppBar(title = StringTable.decodeString(29993)) { } }
}
