/*
 * Keyboard config singleton giving a fixed default text, the default keyboard options and a fixed
 * string form.
 */
package app.ui

import androidx.compose.foundation.text.KeyboardOptions

data object  DefaultTextSpec: KeyboardConfig() {
    private val LABEL: String = StringTable.decodeString(36512)
    override fun getDefaultText(): String = LABEL

    override fun getKeyboardOptions(): KeyboardOptions = KeyboardOptions.Default
    override fun toString():  String {
        return StringTable.decodeString(36513)
    }
}
