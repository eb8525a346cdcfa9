package app.ui

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource

/** Placeholder art of the first staking feedback: one solid green disc. */
private val AlternateImage = solidDisc("AlternateContent", Color(0xFF2E7D32))

@Composable
fun AlternateContent() {
    Image(AlternateImage, stringResource(StringIds.iconDescription))
}
