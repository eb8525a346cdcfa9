/*
 * Sealed base for theme colors. Each subtype supplies its own color, while primary and content
 * colors come from the current session and can only be read during composition.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

sealed class ThemeColor {

    @get:Composable
    val primaryColor: Color
        get() = LocalAccessors.currentSession.primaryColor


    @get:Composable
    val contentColor: Color
        get() = LocalAccessors.currentSession.contentColor


    @get:Composable
    abstract val color: Color
}
