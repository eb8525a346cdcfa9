package app.ui

/**
 * Resource ids that the code reads through this table in place of R: each member is the resource of
 * the same name.
 */
object StringResources {
    const val SUCCESS_MESSAGE = app.ui.R.string.SUCCESS_MESSAGE
    const val buttonLabel = app.ui.R.string.buttonLabel
    const val clear = app.ui.R.string.clear
    const val close = app.ui.R.string.close
    const val consentButton = app.ui.R.string.consentButton
    const val defaultDescription = app.ui.R.string.defaultDescription
    const val defaultTitle = app.ui.R.string.defaultTitle
    const val filterLabel = app.ui.R.string.filterLabel
    const val toastMessage = app.ui.R.string.toastMessage
}
