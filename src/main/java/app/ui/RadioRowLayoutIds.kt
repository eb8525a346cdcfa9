package app.ui

/**
 * Resource ids that the code reads through this table in place of R: each member is the resource of
 * the same name.
 */
object RadioRowLayoutIds {
    const val actionDialog = app.ui.R.layout.actionDialog
    const val legendView = app.ui.R.layout.legendView
}
