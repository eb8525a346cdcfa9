/*
 * Declares a sealed contract pairing Compose keyboard options with a default text.
 */
package app.ui

import androidx.compose.foundation.text.KeyboardOptions

sealed class KeyboardConfig {
    abstract fun getKeyboardOptions(): KeyboardOptions

    abstract fun getDefaultText(): String
}
