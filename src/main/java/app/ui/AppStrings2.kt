/*
 * Copies more string resource ids from R.string into compile-time constants, sorted by character
 * code the same way as the first string table.
 */
package app.ui

/**
 * Resource ids that the code reads through this table in place of R: each member is the resource of
 * the same name.
 */
object AppStrings2 {
    /**
     * J here and j further down are separate resources whose names differ only in case. Character
     * order puts J first.
     */
    const val J = app.ui.R.string.J
    /**
     * Six labels come in pairs with a sublabel: account, alternate tab, asset, cash in and out,
     * home and portfolio.
     */
    const val accountLabel = app.ui.R.string.accountLabel
    const val accountSublabel = app.ui.R.string.accountSublabel
    const val alternateTabLabel = app.ui.R.string.alternateTabLabel
    const val alternateTabSublabel = app.ui.R.string.alternateTabSublabel
    const val assetLabel = app.ui.R.string.assetLabel
    const val assetSublabel = app.ui.R.string.assetSublabel
    const val balanceDefault = app.ui.R.string.balanceDefault
    const val cashInOutLabel = app.ui.R.string.cashInOutLabel
    const val cashInOutSublabel = app.ui.R.string.cashInOutSublabel
    const val d = app.ui.R.string.d
    const val e = app.ui.R.string.e
    const val homeLabel = app.ui.R.string.homeLabel
    const val homeSublabel = app.ui.R.string.homeSublabel
    const val infoText = app.ui.R.string.infoText
    const val invalidDocument = app.ui.R.string.invalidDocument
    const val j = app.ui.R.string.j
    const val label = app.ui.R.string.label
    const val n = app.ui.R.string.n
    const val p = app.ui.R.string.p
    const val portfolioLabel = app.ui.R.string.portfolioLabel
    const val portfolioSublabel = app.ui.R.string.portfolioSublabel
    const val sectionTitle = app.ui.R.string.sectionTitle
    /**
     * The four showcases entries (button, empty, subtitle and title) sit together by prefix.
     */
    const val showcasesButton = app.ui.R.string.showcasesButton
    const val showcasesEmpty = app.ui.R.string.showcasesEmpty
    const val showcasesSubtitle = app.ui.R.string.showcasesSubtitle
    const val showcasesTitle = app.ui.R.string.showcasesTitle
    const val thirdText = app.ui.R.string.thirdText
    const val titleText = app.ui.R.string.titleText
    const val u = app.ui.R.string.u
}
