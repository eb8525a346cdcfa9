package app.ui

/**
 * Holds a label and its value.
 */
data class LabeledValue(
    val label: String,
    val value: FormattedValue3)
