package app.ui

/**
 * Destination identified by a URL
 */
data class WebUrl(val url: String) : Destination() {

    /**
     * The URL is placed between two fixed strings in the text form.
     */
    override fun toString() = HiddenStrings.decodeString(24964) + url + HiddenStrings.decodeString(24965)
}
