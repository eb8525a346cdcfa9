package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Boolean-backed inline value that picks theme colours for an on or off toggle. Each instance
 * method forwards its flag to the matching companion function. A true flag uses the base colour
 * from LocalAccessors.currentSession. A false flag passes that same colour through
 * ThemeUtils.withAlpha, with a factor read from currentSnackbar.
 */
@JvmInline
value class ToggleColor(val value: Boolean) : ToggleColorSource {
    @Composable
    override fun resolveBackground(): Color = resolveBackground(value)

    @Composable
    override fun resolveContent(): Color = resolveContent(value)

    @Composable
    override fun resolveColor(): Color = resolveColor(value)

    companion object {
        // ON and OFF are shared instances, exposed through onColor and offColor.
        private val ON = ToggleColor(true)

        val onColor: ToggleColor
            get() = ON

        private val OFF = ToggleColor(false)

        val offColor: ToggleColor
            get() = OFF

        /** The default: the colours on. */
        fun getValue(): ToggleColor = ON

        @Composable
        fun resolveBackground(z: Boolean): Color = when {
            z -> LocalAccessors.currentSession.ar()
            else -> ThemeUtils.withAlpha(LocalAccessors.currentSession.ar(), LocalAccessors.currentSnackbar.d())
        }

        @Composable
        fun resolveContent(z: Boolean): Color = when {
            z -> LocalAccessors.currentSession.ar()
            else -> ThemeUtils.withAlpha(LocalAccessors.currentSession.ar(), LocalAccessors.currentSnackbar.d())
        }

        @Composable
        fun resolveColor(z: Boolean): Color = when {
            z -> LocalAccessors.currentSession.f()
            else -> ThemeUtils.withAlpha(LocalAccessors.currentSession.f(), LocalAccessors.currentSnackbar.d())
        }
    }
}
