/*
 * Stateless Illustration singleton whose icon comes from IconDrawables.placeholderImage and whose
 * label, name and toString text come from string-table entries. Because it holds no state,
 * equality is by type and the hash is a fixed constant.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

/**
 * Placeholder component state.
 */
internal object PlaceholderState2 : Illustration(StringTable.decodeString(18928)) {

    /**
     * composeIcon and composeLabel are composable, so they can only be called during composition.
     */
    @Composable
    override fun composeIcon() = painterResource(id = IconDrawables.placeholderImage)

    @Composable
    override fun composeLabel() = StringTable.decodeString(18933)

    override val name: String get() = StringTable.decodeString(18934)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlaceholderState2) return false

        return true
    }

    override fun hashCode(): Int {
        return -1856071680
    }

    override fun toString(): String {
        return StringTable.decodeString(18935)
    }
}
