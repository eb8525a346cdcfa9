package app.ui

/**
 * Resource ids that the code reads through this table in place of R: each member is the resource of
 * the same name.
 */
object ThemeIds {
    const val bottomSheet = app.ui.R.style.bottomSheet
    const val deposit = app.ui.R.drawable.deposit
    const val transfer = app.ui.R.drawable.transfer
    const val walletIn = app.ui.R.drawable.walletIn
    const val withdrawalIcon = app.ui.R.drawable.withdrawalIcon
}
