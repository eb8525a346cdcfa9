/*
 * Analytics label names, each constant holding its lowercase, hyphenated string in value.
 */
package br.com.evlavan.model.analytics

enum class Label(val value: String) {
    HOME("home"),
    CATEGORIES("categories"),
    TRADE_BRL("trade-brl"),
    TRANSACTION_HISTORY("transaction-history"),
    PATRIMONY("patrimony"),
    ACCOUNT("account");
}
