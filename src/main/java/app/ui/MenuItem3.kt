/*
 * Bundles a menu entry's texts, click callback, composable content and icon.
 */
package app.ui

import androidx.compose.runtime.Composable

class MenuItem3 (
    val title: String,
    val subtitle: String,
    val onClick: () -> Unit,
    val content: @Composable () -> Unit,
    val icon: ClickableItem,
)
