/*
 * Singleton SealedBaseA that equals only itself, with a constant hash and a string-table name.
 */
package app.ui

object NullValue : SealedBaseA() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NullValue) return false
        return true
    }

    override fun hashCode(): Int = -748986387

    override fun toString() = StringTable.decodeString(151)
}
