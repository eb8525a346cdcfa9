/*
 * Supplies one stateless composable for a loading state. The screen-filling Column centers its
 * content vertically, and the full-width Row centers it horizontally, so the indicator lands
 * mid-screen. Its color is read from ThemeColors.current() each time the lambda composes.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object LoadingScreenHolder {
    // Full-size screen with a centered progress indicator.
    val content: @Composable () -> Unit = {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
            // The Row spans the full width, so the Column's Alignment.Start has no visible effect
            // on placement.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top,
            ) {
                CircularProgressIndicator(color = ThemeColors.current().progressColor())
            }
        }
    }
}
