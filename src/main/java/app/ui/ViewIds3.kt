package app.ui

/**
 * Resource ids that the code reads through this table in place of R: each member is the resource of
 * the same name.
 */
object ViewIds3 {
    const val subtitle = app.ui.R.id.subtitle
    const val thumbnail = app.ui.R.id.thumbnail
    const val title = app.ui.R.id.title
}
