package app.ui

/**
 * Destination identified by a URL
 */
data class WebUrl(val url: String) : Destination() {

    /**
     * The URL is placed between two fixed strings in the text form.
     */
    override fun toString() = acQ.a(24964) + url + acQ.a(24965)
}
