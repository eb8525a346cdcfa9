/*
 * Value pairing a URL with whether a full-screen button is shown.
 */
package app.ui

data class UrlRoute(
    val url: String,
    val showFullScreenButton: Boolean
): ConstantsHolder()
