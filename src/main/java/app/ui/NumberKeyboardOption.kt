/*
 * Singleton keyboard configuration that returns a number keyboard and a fixed label. Both are
 * created once, at object initialization, and reused on every call.
 */
package app.ui

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardType

object NumberKeyboardOption : KeyboardConfig() {

    private val LABEL = StringTable.decodeString(30576)
    private val OPTIONS = KeyboardOptions(keyboardType = KeyboardType.Number)

    override fun getDefaultText(): String = LABEL

    override fun getKeyboardOptions(): KeyboardOptions = OPTIONS

    override fun toString(): String = StringTable.decodeString(30577)

    /**
     * Equality is by type, which stays consistent with the constant hash code.
     */
    override fun equals(other: Any?): Boolean =
        this === other || other is NumberKeyboardOption

    override fun hashCode(): Int = 2142733779

    const val TYPE_ID = 0
}
