package app.ui

import androidx.compose.ui.graphics.Color

/**
 * Only label and icon are required; tint, the right-icon click handler and the icon's description
 * default to null.
 */
data class MenuItem2(
    val label: String,
    val icon: Int,
    val iconTint: Color? = null,
    val onClickRightIcon: (() -> Unit)? = null,
    val iconDescription: String? = null,
)
