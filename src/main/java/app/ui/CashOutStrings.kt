package app.ui

/**
 * Resource ids that the code reads through this table in place of R: each member is the resource of
 * the same name.
 */
object CashOutStrings {
    const val aJ = app.ui.R.string.aJ
    const val am = app.ui.R.string.am
    const val bankAccountNameFormat = app.ui.R.string.bankAccountNameFormat
    const val bb = app.ui.R.string.bb
    const val bd = app.ui.R.string.bd
    const val bg = app.ui.R.string.bg
    const val branchAccountFormat = app.ui.R.string.branchAccountFormat
    const val branchAndAccountFormat = app.ui.R.string.branchAndAccountFormat
    const val c = app.ui.R.string.c
    const val cashOutConfirmed = app.ui.R.string.cashOutConfirmed
    const val cashOutError = app.ui.R.string.cashOutError
    const val descriptionSaved = app.ui.R.string.descriptionSaved
    const val emptyMessage = app.ui.R.string.emptyMessage
    const val m = app.ui.R.string.m
    const val meuBankAccountTitle = app.ui.R.string.meuBankAccountTitle
    const val statusWithDate = app.ui.R.string.statusWithDate
}
