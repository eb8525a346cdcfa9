/*
 * Theme values that the header composables read when no provider overrides them. Because these are
 * static locals, providing a different value recomposes the whole provided subtree instead of only
 * its readers.
 */
package app.ui

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Spacing, content colors and bold text styles that the header composables read from the theme. */
val LocalSpaceMicro = staticCompositionLocalOf { 4.dp }
val LocalSpaceXxsmall = staticCompositionLocalOf { 8.dp }
val LocalContentPrimary = staticCompositionLocalOf { Color(0xFF141415) }
val LocalContentSecondary = staticCompositionLocalOf { Color(0xFF767B7F) }
val LocalBoldText = staticCompositionLocalOf { BoldTextStyles() }

/**
 * Each call builds a new bold TextStyle: 24 sp on a 32 sp line, or 12 sp on a 16 sp line.
 */
class BoldTextStyles {
    fun xxLarge() = TextStyle(fontSize = 24.sp, lineHeight = 32.sp, fontWeight = FontWeight.Bold)
    fun xSmall() = TextStyle(fontSize = 12.sp, lineHeight = 16.sp, fontWeight = FontWeight.Bold)
}
