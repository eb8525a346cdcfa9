/*
 * Screen keys, each carrying a fixed string; the first two strings differ from their constant
 * names.
 */
package app.ui

enum class ScreenKey(val key: String) {
    FEEDBACK_SCREEN_KEY("TYPE_FEEDBACK"),
    ALERT_SCREEN_KEY("TYPE_ALERT"),
    ALERT_SCREEN_CPF_KEY("ALERT_SCREEN_CPF"),
    ALERT_CALL_KYC("ALERT_CALL_KYC"),
    VERIFY_ACCOUNT_SCREEN_BANNER("VERIFY_ACCOUNT_SCREEN_BANNER"),
    VERIFY_2FA_STATE_SCREEN("VERIFY_2FA_STATE_SCREEN"),
}
