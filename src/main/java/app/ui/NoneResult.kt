/*
 * Singleton BaseResult that equals only itself, with a constant hash and a name taken from the
 * string table.
 */
package app.ui

object NoneResult : BaseResult(), Tagged2 {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NoneResult) return false
        return true
    }

    override fun hashCode(): Int = 1644220722

    override fun toString() = StringTable.decodeString(20031)
}
