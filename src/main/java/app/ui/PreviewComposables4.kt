/*
 * Holds one composable lambda that shows a given Int as plain text on a gray background, for any
 * slot taking an Int.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

object PreviewComposables4 {
    val textPreviewLambda: @Composable (Int) -> Unit = { number ->
        Text(
            text = "$number",
            modifier = Modifier.background(Color.Gray)
        )
    }
}
