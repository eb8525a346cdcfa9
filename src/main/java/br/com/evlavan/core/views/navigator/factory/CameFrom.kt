/*
 * Lists the screens a flow can start from; each constant carries a lowercase snake_case string in
 * value.
 */
package br.com.evlavan.core.views.navigator.factory

enum class CameFrom(val value: String) {
    DASHBOARD("dashboard"),
    LOGIN("login"),
    CASH_OUT_AMOUNT("cash_out_amount"),
    MANAGE_BANK_ACCOUNT("manage_bank_account"),
    VERIFY_ACCOUNT("verify_account"),
    VERIFY_2FA("verify_2fa"),
    DEEPLINK("deeplink"),
    PIX("pix")
}
