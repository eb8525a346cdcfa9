/*
 * Lists four percentage steps, each pairing a display label with its fraction of one.
 */
package app.ui

enum class PercentageStep(val text: String, val value: Double) {
    TWENTY_FIVE("25%", 0.25), FIVE_PERCENTAGE("50%", 0.5), SEVENTY_FIVE_PERCENTAGE(
        "75%",
        0.75
    ),
    ONE_HUNDRED_PERCENTAGE("100%", 1.0);
}
