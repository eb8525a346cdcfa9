/*
 * Keyboard setup for phone fields: it shows the phone keypad and supplies a default text decoded
 * from StringTable.
 */
package app.ui

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardType

data object PhoneInputType : KeyboardConfig() {

    override fun getKeyboardOptions(): KeyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone)

    override fun getDefaultText(): String = StringTable.decodeString(31761)

}
