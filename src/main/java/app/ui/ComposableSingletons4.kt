/*
 * Holds two reusable composable lambdas: an empty one, and one that lays out ShowcaseSection in a
 * full-size column.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

// Shared composable lambda instances.

object ComposableSingletons4 {
    val lambda1: @Composable () -> Unit = {}

    /**
     * The horizontal padding and the vertical gap between children both come from
     * LocalAccessors.currentLocaleInfo.spacing(), read when the lambda composes.
     */
    val lambda2: @Composable () -> Unit = {
        Column(
            modifier = Modifier.padding(horizontal = LocalAccessors.currentLocaleInfo.spacing()).fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(LocalAccessors.currentLocaleInfo.spacing(), Alignment.Top),
            horizontalAlignment = Alignment.Start,
        ) {
            ShowcaseSection(
                Modifier.fillMaxWidth(),
            )
        }
    }
}
