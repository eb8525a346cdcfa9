/*
 * Singleton marker whose equality accepts any EmptyMarker8, with a fixed hash and decoded name.
 */
package app.ui

internal object EmptyMarker8 : UiConstants2() {
    override fun equals(other: Any?): Boolean = this === other || other is EmptyMarker8

    override fun hashCode(): Int = -900633922

    override fun toString(): String = StringTable.decodeString(14151)
}
