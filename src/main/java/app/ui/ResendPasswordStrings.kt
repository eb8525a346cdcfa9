package app.ui

/**
 * Resource ids that the code reads through this table in place of R: each member is the resource of
 * the same name.
 */
object ResendPasswordStrings {
    const val snackbarTitle = app.ui.R.string.snackbarTitle
    const val snackbarMessage = app.ui.R.string.snackbarMessage
}
