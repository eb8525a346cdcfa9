/*
 * Holds a key string with its display label and activity type.
 */
package app.ui

data class PixKeyEntry(
    val key: String,
    val label: String,
    val type: ActivityType
) : AbstractBase()
