package app.ui

/**
 * This is a data class, so two sources with equal url compare equal.
 */
data class UrlSource2(val url: String) : ActionBase2()
