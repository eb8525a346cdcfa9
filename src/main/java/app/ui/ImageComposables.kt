/*
 * Draws the placeholder illustration with no content description, so accessibility services treat
 * it as decorative; callers size and place it through modifier.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

//region File: ImageComposables.kt
@Composable
fun placeholderImage(modifier: Modifier = Modifier) {
    Image(
        painter = painterResource(DrawableRes.placeholderIllustration),
        contentDescription = null,
        modifier = modifier
    )
}
//endregion
