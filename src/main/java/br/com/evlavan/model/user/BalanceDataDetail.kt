/*
 * Holds available, open and total BRL amounts, each as unparsed text.
 */
package br.com.evlavan.model.user

data class BalanceDataDetail(
    val available: String,
    val open: String,
    val total: String
)
