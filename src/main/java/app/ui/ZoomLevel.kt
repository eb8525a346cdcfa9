package app.ui

/**
 * The share of the available balance that the trade panel's percent buttons fill in: [percentValue]
 * multiplies the balance, [percentLabel] tags the analytics event.
 */
enum class ZoomLevel(val percentValue: String, val percentLabel: String) {
    HUNDRED_PERCENT("1", "100"),
    SEVENTY_FIVE_PERCENT("0.75", "75"),
    FIFTY_PERCENT("0.5", "50"),
    TWENTY_FIVE_PERCENT("0.25", "25")
}
