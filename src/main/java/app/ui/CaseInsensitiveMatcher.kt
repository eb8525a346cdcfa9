/*
 * Lowercases the text, then compares it with one fixed StringTable string.
 */
package app.ui

class CaseInsensitiveMatcher {
    fun matches(text: String): Boolean {
        val availableText = text.lowercase()
        return StringTable.decodeString(33908) == availableText
    }
}
