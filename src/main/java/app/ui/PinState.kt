/*
 * A result that holds one pin flag; equality and hash depend only on that flag, and toString
 * places it between two pooled strings.
 */
package app.ui

data class PinState(val shouldPin: Boolean) : ResultBase() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PinState) return false
        return shouldPin == other.shouldPin
    }

    override fun hashCode(): Int {
        return if (shouldPin) 1 else 0
    }

    override fun toString(): String = ConstantPool.lookup(32502) + shouldPin + ConstantPool.lookup(32503)
}
