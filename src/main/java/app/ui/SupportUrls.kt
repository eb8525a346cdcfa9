/*
 * Holds two support links, and both default to the same pooled string.
 */
package app.ui

data class SupportUrls(
    val commonQuestionsUrl: String = StringPool.decodeString(24087),
    val sendSolicitationUrl: String = StringPool.decodeString(24087)
)
