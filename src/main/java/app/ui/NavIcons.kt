package app.ui

/**
 * Resource ids that the code reads through this table in place of R: each member is the resource of
 * the same name.
 */
object NavIcons {
    const val alternateTab = app.ui.R.drawable.alternateTab
    const val asset = app.ui.R.drawable.asset
    const val cashInOut = app.ui.R.drawable.cashInOut
    const val home = app.ui.R.drawable.home
    const val portfolio = app.ui.R.drawable.portfolio
}
