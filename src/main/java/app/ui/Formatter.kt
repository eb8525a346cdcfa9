package app.ui

/**
 * Formatter interface for formatting HelpLink objects as strings.
 */
fun interface Formatter {
    /**
     * Formats a [HelpLink] object into a string representation.
     *
     * @param link a [HelpLink] object to format
     * @return a formatted string representation of the link
     */
    fun format(link: HelpLink): String
}
