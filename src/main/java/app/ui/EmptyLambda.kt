/*
 * Singleton StakingMarker equal only to itself, with a fixed hash code and a StringTable-supplied
 * name.
 */
package app.ui

object EmptyLambda : StakingMarker {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EmptyLambda) return false
        return true
    }

    override fun hashCode(): Int = -1618382874

    override fun toString(): String {
        return StringTable.decodeString(37257)
    }
}
