package app.ui

import androidx.compose.runtime.Composable

object ThemeColorProvider2 : ThemeColors3 {
  @Composable
  override fun contentColor() = LocalAccessors.currentSession.primary()

  @Composable
  override fun fadedContentColor() = ColorMath.withAlpha(
    LocalAccessors.currentSession.primary(),
    LocalAccessors.currentSnackbar.alpha()
  )

  @Composable
  override fun secondaryColor() = LocalAccessors.currentSession.secondary()

  /**
   * Equality by type, so any reference to this object compares equal.
   */
  override fun equals(other: Any?): Boolean = this === other || other is ThemeColorProvider2

  /**
   * Fixed hash, consistent with equals for this single object.
   */
  override fun hashCode(): Int = 2127013886

  override fun toString() = StringTable.decodeString(54654)
}
