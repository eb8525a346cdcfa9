package app.ui

import java.util.ArrayList

/**
 * Filters a list of strings by a prefix.
 */
class PrefixFilter {

    /**
     * Returns the entries of [xs] that start with the token followed by the lowercased part of
     * [prefix] after its last token, sorted.
     */
    fun filterByPrefix(
        prefix: String,
        xs: List<String>,
    ): List<String> {
        // An empty xs gives an empty list. The result order never depends on input order.
        val filteredList = ArrayList<String>()
        for (x in xs) {
            val tokenizedString = StringPool.decodeString(3120)

            // Lowercased part of the prefix after the last occurrence of the token
            val lastPrefix = prefix.substringAfterLast(tokenizedString).lowercase()
            // If prefix lacks the token, the whole prefix is used. For example, "Ab" matches
            // entries starting with the token followed by "ab". Entries themselves are not
            // lowercased.
            val filterWithTokenized = "$tokenizedString$lastPrefix"
            if (x.startsWith(filterWithTokenized)) {
                filteredList.add(x)
            }
        }
        // Sort the result in natural order
        return filteredList.sorted()
    }
}
