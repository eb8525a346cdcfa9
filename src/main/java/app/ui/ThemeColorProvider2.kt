/*
 * Reads colors from composition locals for content, faded content and secondary use, and gives
 * them to ThemeColors3 as ARGB longs.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.toArgb

object ThemeColorProvider2 : ThemeColors3 {
  @Composable
  fun contentColor() = LocalAccessors.currentSession.primary()

  /**
   * The faded color combines the session's primary color with the alpha from the snackbar local.
   */
  @Composable
  fun fadedContentColor() = ThemeUtils.withAlpha(
    LocalAccessors.currentSession.primary(),
    LocalAccessors.currentSnackbar.alpha()
  )

  @Composable
  fun secondaryColor() = LocalAccessors.currentSession.secondary()

  // ThemeColors3 gives the same three colors as ARGB longs.
  @Composable
  override fun update(): Long = contentColor().toArgb().toLong()

  @Composable
  override fun update2(): Long = fadedContentColor().toArgb().toLong()

  @Composable
  override fun update3(): Long = secondaryColor().toArgb().toLong()

  /**
   * Equality accepts any ThemeColorProvider2, consistent with the constant hash.
   */
  override fun equals(other: Any?): Boolean = this === other || other is ThemeColorProvider2

  override fun hashCode(): Int = 2127013886

  override fun toString() = StringTable.decodeString(54654)
}
