/*
 * Gives composables one place to read colors. Every member calls LocalAccessors.currentSession()
 * at the time it is read, so results follow whichever session is current in that composition.
 * current is offered both as a function and as a composable property. containerColor and
 * contentColor override BadgeAppearance, and the remaining functions map to session colors.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object ThemeColors : BadgeAppearance() {
    /** The current session's colors. */
    @Composable
    fun current(): ComposerFlags = LocalAccessors.currentSession()
    val current: ComposerFlags
        @Composable get() = LocalAccessors.currentSession()

    @Composable
    override fun containerColor(): Color = LocalAccessors.currentSession().container()

    @Composable
    override fun contentColor(): Color = LocalAccessors.currentSession().content()

    // The category colors of the portfolio charts (UiUtils.themeColor)
    @Composable
    fun backgroundColor(): Color = LocalAccessors.currentSession().backgroundColor()

    @Composable
    fun primaryColor(): Color = LocalAccessors.currentSession().primary()

    /**
     * Error color is taken from the session's negativeColor; there is no separate error accessor
     * here.
     */
    @Composable
    fun errorColor(): Color = LocalAccessors.currentSession().negativeColor()

    @Composable
    fun accentColor(): Color = LocalAccessors.currentSession().accent()

    @Composable
    fun surfaceColor(): Color = LocalAccessors.currentSession().surface()

    @Composable
    fun disabledColor(): Color = LocalAccessors.currentSession().disabled()
}
