/*
 * Provides a navigation destination whose composable ignores its back-stack entry and shows
 * CenteredContent inside a full-size column aligned to the top-start corner.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry

internal object ComposableHolder11 {
    /**
     * The NavBackStackEntry argument is never read, so route arguments do not change what this
     * screen renders.
     */
    val content: @Composable (NavBackStackEntry) -> Unit = {
        Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            CenteredContent()
        }
    }
}
