package app.ui

/**
 * Resource ids that the code reads through this table in place of R: each member is the resource of
 * the same name.
 */
object LayoutIds5 {
    const val chartActivity = app.ui.R.layout.chartActivity
    const val detailView = app.ui.R.layout.detailView
    const val progressLayout = app.ui.R.layout.progressLayout
}
