/*
 * Lays out a column aligned to the top and start that shows a header image, a spacer and then body
 * text. The image description and the text come from StringTable, while the spacing and the text
 * style come from LocalAccessors.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

object SignupComposables2 {

    val contentLambda: @Composable () -> Unit = {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Accessibility services read contentDescription aloud for this image.
            Image(
                painter = painterResource(id = DrawableIds.headerImage),
                contentDescription = StringTable.decodeString(43237),
            )
            // The gap follows currentUser.sectionSpacing rather than a fixed size.
            Spacer(modifier = Modifier.size(LocalAccessors.currentUser.sectionSpacing))
            Text(
                text = StringTable.decodeString(43238),
                style = LocalAccessors.currentColors.bodyTextStyle,
            )
        }
    }
}
