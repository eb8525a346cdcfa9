package app.ui

/**
 * Resource ids that the code reads through this table in place of R: each member is the resource of
 * the same name.
 */
object ResourceIds {
    const val D = app.ui.R.string.D
    const val noResultsMessage = app.ui.R.string.noResultsMessage
}
