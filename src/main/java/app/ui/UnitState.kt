/*
 * Singleton ActionMarker that equals only itself, with a fixed hash and a decoded name.
 */
package app.ui

internal object UnitState : ActionMarker {
    override fun equals(other: Any?): Boolean = this === other || other is UnitState

    override fun hashCode(): Int = -1373171766

    override fun toString(): String = StringTable.decodeString(2161)
}
