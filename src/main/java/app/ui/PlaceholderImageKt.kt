/*
 * Draws the placeholder drawable; the null content description makes accessibility services skip
 * it.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

@Composable
fun PlaceholderImage(modifier: Modifier = Modifier) {
    Image(painter = painterResource(Drawables.placeholder), contentDescription = null, modifier = modifier)
}
