/*
 * Preview composable that draws a TitledIconCard in a white column aligned to the top and start.
 * The card uses an icon built by createImageIcon, and its title and text come from StringVault.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.rememberVectorPainter

object ConfirmationPreviews {

    val iconComposable: @Composable () -> Unit = {
        Column(
            modifier = Modifier
                .background(Color.White),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            val imageVector = createImageIcon()
            // rememberVectorPainter keeps one painter for this image vector across recompositions
            // of the preview.
            val iconPainter = rememberVectorPainter(imageVector)
            TitledIconCard(
                icon = iconPainter,
                title = StringVault.decode(13006),
                text = StringVault.decode(13007),
            )

        }
    }

}
