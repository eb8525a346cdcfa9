package app.ui

/**
 * Resource ids that the code reads through this table in place of R: each member is the resource of
 * the same name.
 */
object FeeLevelTitles {
    const val actionLabel = app.ui.R.string.actionLabel
    const val amountLabel = app.ui.R.string.amountLabel
    const val customTitle = app.ui.R.string.customTitle
    const val defaultTitle = app.ui.R.string.defaultTitle
    const val makerTakerRates = app.ui.R.string.makerTakerRates
    const val personalizedTitle = app.ui.R.string.personalizedTitle
}
