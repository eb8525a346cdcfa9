package app.ui

/**
 * Resource ids that the code reads through this table in place of R: each member is the resource of
 * the same name.
 */
object HomeViewIds {
    const val destinationId = app.ui.R.id.destinationId
    const val indicator = app.ui.R.id.indicator
    const val titleText = app.ui.R.id.titleText
}
