package app.ui

/**
 * Resource ids that the code reads through this table in place of R: each member is the resource of
 * the same name.
 */
object ViewIdsDetail {
    const val snackbarClose = app.ui.R.id.snackbarClose
    const val snackbarContent = app.ui.R.id.snackbarContent
    const val snackbarIndicator = app.ui.R.id.snackbarIndicator
    const val snackbarMessage = app.ui.R.id.snackbarMessage
    const val snackbarTitle = app.ui.R.id.snackbarTitle
}
