/*
 * Alpha and dark-theme helpers, written as extensions and also exposed through ThemeUtils, which
 * delegates to them.
 */
package app.ui

import android.content.Context
import android.content.res.Configuration
import androidx.compose.ui.graphics.Color

fun Color.withAlpha(alpha: Float) = copy(alpha = alpha)
val Context.isDarkTheme: Boolean
    get() {
    val flags = resources.configuration.uiMode
    // Only the night bits of uiMode are compared, so other mode flags are ignored.
    return (flags and Configuration.UI_MODE_NIGHT_MASK) ==
            Configuration.UI_MODE_NIGHT_YES
}

fun Context.isNightMode(): Boolean = isDarkTheme

object ThemeUtils {
    fun withAlpha(color: Color, alpha: Float): Color = color.withAlpha(alpha)
    fun isDarkTheme(context: Context): Boolean = context.isDarkTheme
}
