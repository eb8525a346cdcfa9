/*
 * Keyboard config for entering a code of a given digit count, using the phone keyboard.
 */
package app.ui

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardType

internal data class CodeInputType(val digits: Int) : KeyboardConfig() {

    /**
     * Eight digits select the first placeholder; any other count gets the second.
     */
    private val placeholder = if (digits == 8) StringTable.lookup(25183) else StringTable.lookup(25184)

    private val keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone)

    override fun getDefaultText() = placeholder

    override fun getKeyboardOptions() = keyboardOptions

    override fun toString() = "${StringTable.lookup(25185)}$digits${StringTable.lookup(25186)}"
}
