package app.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

/**
 * The button under the patrimony summary: its label, optional icon and colours, and the click
 * action.
 */
data class FooterButtonData(
    val label: String,
    val icon: Painter? = null,
    val iconDescription: String? = null,
    val background: Color? = null,
    val colorFilter: Color? = null,
    val onClick: () -> Unit = {},
)
