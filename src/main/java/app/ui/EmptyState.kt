/*
 * A singleton screen effect that equals only itself, with a fixed hash and a text form read from
 * the encoded string table.
 */
package app.ui

object EmptyState : ConstantsOnlyBase(), ScreenEffect {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EmptyState) return false
        return true
    }

    override fun hashCode(): Int = -1249610584

    override fun toString(): String = EncodedStrings.get(11150)
}
