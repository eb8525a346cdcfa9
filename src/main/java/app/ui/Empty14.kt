/*
 * Singleton case of WebViewBalanceState that carries no data.
 */
package app.ui

data object Empty14 : WebViewBalanceState
