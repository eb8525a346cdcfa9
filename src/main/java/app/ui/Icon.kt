package app.ui

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource

/** Placeholder art of a failed result: one solid red disc, the error counterpart of ThemedIcon. */
private val ErrorIcon = solidDisc("ErrorIcon", Color(0xFFD32F2F))

@Composable
fun Icon(modifier: Modifier = Modifier) {
    Image(ErrorIcon, stringResource(StringIds.iconDescription), modifier, contentScale = ContentScale.Fit)
}
