/*
 * Lists four referral stages with ids 1 to 4, each carrying a button title, a title and a tag.
 */
package app.ui

enum class ReferralStage(val id: Int, val buttonTitle: String, val title: String, val tag: String = "") {
    REGISTRATION_STARTED(1, "Incentivar cadastro  >", "Cadastro pendente", "registration"),
    REGISTRATION_CONCLUDED(2, "Incentivar primeiro depósito  >", "Cadastro realizado", "first_deposit"),
    DEPOSIT_MADE(3, "Incentivar primeira compra  >", "Primeiro depósito realizado", "first_purchase"),
    /**
     * This is the only stage that uses the empty default tag.
     */
    TRADING_MADE(4, "Indicação concluída ", "Primeira compra realizada");

    companion object
}
