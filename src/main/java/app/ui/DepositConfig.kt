/*
 * Holds one optional flag, newDepositCryptoEnable, which stays null unless set.
 */
package app.ui

data class DepositConfig(
    val newDepositCryptoEnable: Boolean? = null
)
