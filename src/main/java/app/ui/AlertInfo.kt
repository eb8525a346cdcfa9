/*
 * Holds one alert's type, title and body text, with value-based equality.
 */
package app.ui

data class AlertInfo(
    val type: String,
    val titleAlert: String,
    val bodyAlert: String
)
