/*
 * Maps each payment option to a string id, an icon name and a call-to-action target, which is
 * mostly an in-app command path.
 */
package app.ui

enum class PaymentType(
    val id: String,
    val icon: String,
    val cta: String
) {
    Pix("PIX", "pix", "command=/pix"),
    Deposit("DEPOSIT", "money-in", "command=/deposit"),
    Buy("BUY", "money-coins", "command=/buy"),
    Staking("STAKING", "coins-single-stack", "command=/staking/home"),
    CryptoDeposit("CRYPTO_DEPOSIT", "wallet-coins", "command=/crypto_deposit"),
    /**
     * Unlike the command entries, this call to action is a web address.
     */
    SendCrypto("SEND_CRYPTO", "wallet-coins", "https://www.exchange.example/conta/login/?next=/plataforma/transferencia/crypto/btc"),
    Withdrawal("WITHDRAWAL", "hand-coins", "command=/withdrawal"),
    Card("CARD", "card-icon", "command=/card"),
    Orders("ORDERS", "order-paper", "command=/orders"),
    AutomatedPortfolio("AUTOMATED_PORTFOLIO", "wallet-coin", "command=/automated_portfolio/proposal_value/"),
    /**
     * Unknown carries empty strings for its id, icon and call to action.
     */
    Unknown("", "", "");

    companion object
}
