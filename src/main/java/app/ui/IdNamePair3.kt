/*
 * Holds an id and a name, both strings. Its toString builds text by concatenating table-looked-up
 * fragments around them.
 */
package app.ui

data class IdNamePair3(
    val id: String,

    val name: String
) {
    override fun toString(): String =
        StringTable.decodeString(53663) + id + StringTable.decodeString(53664) + name + StringTable.decodeString(53665)

    companion object {
        const val VERSION = 0
    }
}
