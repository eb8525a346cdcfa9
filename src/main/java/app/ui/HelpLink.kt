/*
 * Fixed set of help link keys; declaration order sets each ordinal, so inserting or reordering
 * constants changes any ordinal-based stored or compared value.
 */
package app.ui

enum class HelpLink {
    TERMS,
    PRIVACY_POLICY,
    TWO_FACTOR,
    TWO_FACTOR_SUPPORT,
    HELP_SUPPORT,
    ON_SALE,
    RNE_DOCUMENT,
    GOLD_TIER,
    MBDA_TERMS,
    UTILITY_TOKEN_TERMS,
    YIELD_TERMS,
    YIELD_BLOG,
    FEE_LEVEL,
    MEUBANK,
    MEUBANK_STORE,
    ALERT_PRICE_INFO,
    KYC_WEB,
    CANCEL_ACCOUNT,
    DEPOSIT_CASHOUT_INFO,
    HELP_STAKING,
    TRADING_VIEW,
    COMISSION_INFO,
    KYC,
    WITHDRAW_CRYPTO,
    CASHOUT_HELP,
    HOW_TO_DEACTIVATE_AUTHY
}
