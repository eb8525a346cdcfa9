/*
 * Keyboard configuration for numeric entry: it uses number keyboard options and reads its default
 * text and toString from StringTable.
 */
package app.ui

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardType

data object NumericKeyboardType : KeyboardConfig() {

    /**
     * Read once, when the object is initialized, rather than on each call.
     */
    private val label = StringTable.get(17148)

    const val VERSION = 0

    override fun getDefaultText(): String = label

    override fun getKeyboardOptions(): KeyboardOptions = KeyboardOptions(
        keyboardType = KeyboardType.Number
    )

    override fun toString(): String = StringTable.get(17149)
}
