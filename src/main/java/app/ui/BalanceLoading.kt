/*
 * Data-free singleton case of BalanceState2; being a data object, it gets a readable toString.
 */
package app.ui

data object BalanceLoading : BalanceState2()
