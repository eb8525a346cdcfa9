/*
 * Holds one account's identifiers and name, and tests whether a search query matches them in any
 * of three joined forms.
 */
package app.ui

data class AccountInfo3(
    val id: String,
    val code: String,
    val name: String,
    private val institutionIdentifier: String
) {
    val institution: String
        get() = institutionIdentifier

    /**
     * Matching ignores case; the forms are id+code+name, the same joined by the separator, and the
     * separated form with only the first characters of code and name, where first() throws on an
     * empty code or name.
     */
    fun matchesQuery(query: String): Boolean {
        val sep = StringTable.decodeString(48362)
        return listOf(
            id + code + name,
            id + sep + code + sep + name,
            id + sep + code.first() + sep + name.first()
        ).any { it.contains(query, ignoreCase = true) }
    }

    override fun toString(): String {
        return buildString {
            append(StringTable.decodeString(48363)).append(id)
            append(StringTable.decodeString(48364)).append(code)
            append(StringTable.decodeString(48365)).append(name)
            append(StringTable.decodeString(48366)).append(institutionIdentifier)
            append(StringTable.decodeString(48367))
        }
    }
}
