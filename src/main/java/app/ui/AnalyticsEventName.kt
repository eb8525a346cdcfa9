/*
 * Pairs each analytics event with its fixed string identifier in value.
 */
package app.ui

enum class AnalyticsEventName(val value: String) {
    LOGIN("sng_login"),
    SIGNUP("sng_complete_registration"),
    CONTENT_VIEW("sng_content_view"),
    TRADE_IN("trade_in"),
    TRADE_OUT("trade_out")
}
