/*
 * Singleton type tag whose type value comes from the string table.
 */
package app.ui

object FallbackType2 : TypeTag(
    type = StringTable.decodeString(0xa44f),
)
