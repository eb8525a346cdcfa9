/*
 * Holds two composable content slots, and each of them renders only a skeleton placeholder.
 */
package app.ui

import androidx.compose.runtime.Composable

internal object SimpleListComposables {

    val primaryContent: @Composable () -> Unit = {
        SkeletonPlaceholder()
    }

    val secondaryContent: @Composable () -> Unit = {
        SkeletonPlaceholder()
    }
}
