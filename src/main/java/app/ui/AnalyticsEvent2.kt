package app.ui

/**
 * Holds the command, link, text and event label of an analytics event.
 */
data class AnalyticsEvent2(
    val command: String?,
    val link: String?,
    val text: String?,
    val eventLabel: String?
) {
    /**
     * Null fields render as the text "null", which is how string templates format null.
     */
    override fun toString(): String =
        EncodedStrings.decodeString(329) + "$command" + EncodedStrings.decodeString(330) +
                "$link" + EncodedStrings.decodeString(331) + "$text" +
                EncodedStrings.decodeString(332) + "$eventLabel" + EncodedStrings.decodeString(333)
}
