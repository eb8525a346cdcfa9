/*
 * Holds the string ids for the balance, portfolio, deposit, cash-out, statement and history
 * labels, copied from R.string as compile-time consts. Kotlin inlines each int where it is used,
 * so nothing reads this object at run time. Renaming or removing one of these strings in resources
 * makes this file fail to compile.
 */
package app.ui

/**
 * Resource ids that the code reads through this table in place of R: each member is the resource of
 * the same name.
 */
object ResourceIds6 {
    const val actionsSectionTitle = app.ui.R.string.actionsSectionTitle
    const val amountFormat = app.ui.R.string.amountFormat
    const val balanceInfoLabel = app.ui.R.string.balanceInfoLabel
    const val buyAssetsLabel = app.ui.R.string.buyAssetsLabel
    const val cardSubtitle = app.ui.R.string.cardSubtitle
    const val cardTitle = app.ui.R.string.cardTitle
    const val cashOutHistoryLabel = app.ui.R.string.cashOutHistoryLabel
    const val cashOutLabel = app.ui.R.string.cashOutLabel
    const val depositButton = app.ui.R.string.depositButton
    const val depositHistoryLabel = app.ui.R.string.depositHistoryLabel
    const val depositLabel = app.ui.R.string.depositLabel
    const val firstPartBalanceLabel = app.ui.R.string.firstPartBalanceLabel
    const val historySectionTitle = app.ui.R.string.historySectionTitle
    const val patrimonyTitle = app.ui.R.string.patrimonyTitle
    const val portfolioTitle = app.ui.R.string.portfolioTitle
    const val secondPartBalanceLabel = app.ui.R.string.secondPartBalanceLabel
    const val statementLabel = app.ui.R.string.statementLabel
    const val totalBalanceLabel = app.ui.R.string.totalBalanceLabel
}
