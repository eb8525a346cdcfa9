/*
 * Holds one reusable composable lambda that draws the image from createImageIcon with no content
 * description.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable

internal object ComposableSingletons14 {
    val imageLambda: @Composable () -> Unit = {
        Image(
            imageVector = createImageIcon(),
            contentDescription = null
        )
    }
}
