package app.ui

import androidx.compose.runtime.Composable

sealed class ThemeColor {

    /**
     * Composable getters, so these colors can only be read from composable code.
     */
    @get:Composable
    val primaryColor: Long
        get() = LocalAccessors.currentSession.primaryColor


    @get:Composable
    val contentColor: Long
        get() = LocalAccessors.currentSession.contentColor


    @get:Composable
    abstract val color: Long
}
