package app.ui

/** Keys of the parameters sent with analytics events. */
enum class AnalyticsKey(val value: String) {
    SUCCESS("success"),
}
