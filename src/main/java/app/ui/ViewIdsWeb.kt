package app.ui

/**
 * Resource ids that the code reads through this table in place of R: each member is the resource of
 * the same name.
 */
object ViewIdsWeb {
    const val chartTitle = app.ui.R.id.chartTitle
    const val retryButton = app.ui.R.id.retryButton
}
