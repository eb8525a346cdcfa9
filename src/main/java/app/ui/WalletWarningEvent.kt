/*
 * Wallet event carrying a warning title and description, with data-class equality.
 */
package app.ui

data class WalletWarningEvent(
    val title: String, 
    val description: String
) : WalletEvent()
