package app.ui

import androidx.compose.ui.graphics.Color

/**
 * Only label and icon are required; tint and the right-icon click handler default to null.
 */
data class MenuItem2(
    val label: String,
    val icon: Int,
    val iconTint: Color? = null,
    val onClickRightIcon: (() -> Unit)? = null,
)
