/*
 * Singleton state whose equals is true for any EmptyState67 reference and whose hash is a fixed
 * constant.
 */
package app.ui

object EmptyState67 : ConstantsBase2() {
    const val VERSION = 0
    override fun toString() = Decoder.decode(40358)
    override fun equals(other: Any?): Boolean = other is EmptyState67
    override fun hashCode() = 1287295130
}
