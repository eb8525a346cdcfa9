/*
 * A singleton whose equality checks only the type, with a fixed hash and a pooled string as its
 * text.
 */
package app.ui

object NoSelection3 : ConstantsBase2() {
    override fun equals(other: Any?): Boolean {
        return other is NoSelection3
    }

    override fun hashCode(): Int {
        return -1218222847
    }

    override fun toString(): String {
        return ConstantPool.lookup(50360)
    }
}
