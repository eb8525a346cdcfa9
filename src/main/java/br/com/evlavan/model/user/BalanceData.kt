/*
 * Wraps the BRL balance breakdown as the payload's only field.
 */
package br.com.evlavan.model.user

data class BalanceData(
    val brl: BalanceDataDetail
)
