/*
 * Holds a default tag string, decoded from StringTable when the object initializes.
 */
package app.ui

object TagConstants {
    @JvmField
    val DEFAULT_TAG: String = StringTable.decodeString(931)
}
