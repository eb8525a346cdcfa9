package app.ui

import androidx.compose.ui.graphics.Color

/**
 * Placeholder art: one solid dark disc, readable on a light background.
 */
val LightThemeIcon = solidDisc("LightThemeIcon", Color(0xFF37474F))
