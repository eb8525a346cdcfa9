/*
 * Singleton whose equals accepts any NoDataState and whose hashCode is a fixed constant, which
 * keeps the two consistent.
 */
package app.ui

object NoDataState : ConstantsBase() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NoDataState) return false
        return true
    }

    override fun hashCode(): Int = 411057028

    override fun toString(): String = StringTable.decodeString(21023)
}
