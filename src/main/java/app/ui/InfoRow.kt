package app.ui

/**
 * showLine defaults to true, so a row shows the line unless told otherwise.
 */
class InfoRow(
    val label: String,
    val value: String,
    val showLine: Boolean = true
)
