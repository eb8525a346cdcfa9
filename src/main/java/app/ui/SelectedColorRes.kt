package app.ui

/**
 * Resource ids that the code reads through this table in place of R: each member is the resource of
 * the same name.
 */
object SelectedColorRes {
    const val accent = app.ui.R.color.accent
    const val refreshIndicator = app.ui.R.color.refreshIndicator
    const val selectedTabText = app.ui.R.color.selectedTabText
}
