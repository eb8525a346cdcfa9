package app.ui

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource

/** Placeholder art of the other staking feedbacks: one solid blue disc. */
private val DefaultImage = solidDisc("DefaultContent", Color(0xFF1565C0))

@Composable
fun DefaultContent() {
    Image(DefaultImage, stringResource(StringIds.iconDescription))
}
