/*
 * Singleton Marker3 whose equality is identity or type, with a fixed hash.
 */
package app.ui

object NoneMarker : Marker3 {
  override fun equals(other: Any?): Boolean = this === other || other is NoneMarker

  override fun hashCode(): Int = 1679701439

  override fun toString() = StringTable.decodeString(24925)
}
