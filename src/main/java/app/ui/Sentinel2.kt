/*
 * A singleton marker with a fixed hash code and HiddenStrings text.
 */
package app.ui

object Sentinel2 : ContentMarker {
  override fun equals(other: Any?): Boolean = (other===this) || (other is Sentinel2)

  override fun hashCode(): Int = 1494648911

  override fun toString(): String = HiddenStrings.decodeString(43215)
}
