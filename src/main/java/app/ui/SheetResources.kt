package app.ui

/**
 * Resource ids that the code reads through this table in place of R: each member is the resource of
 * the same name.
 */
object SheetResources {
    const val confirmButton = app.ui.R.string.confirmButton
    const val confirmMessage = app.ui.R.string.confirmMessage
    const val confirmTitle = app.ui.R.string.confirmTitle
    const val errorMessage = app.ui.R.string.errorMessage
    const val errorTitle = app.ui.R.string.errorTitle
    const val infoMessage = app.ui.R.string.infoMessage
    const val infoTitle = app.ui.R.string.infoTitle
    const val warningMessage = app.ui.R.string.warningMessage
    const val warningTitle = app.ui.R.string.warningTitle
}
