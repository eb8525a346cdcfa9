/*
 * Builds route strings by appending each argument to the base path, with a table separator first.
 */
package app.ui

sealed class Route (
    val path: String
) {

    fun <T> join(vararg os: T): String {
        return buildString {
            append(path)
            os.forEach { append(StringTable.decodeString(38001) + it) }
        }
    }
}
