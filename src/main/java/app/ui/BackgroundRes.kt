package app.ui

/**
 * Resource ids that the code reads through this table in place of R: each member is the resource of
 * the same name.
 */
object BackgroundRes {
    const val selectedTab = app.ui.R.drawable.selectedTab
    const val unselectedTab = app.ui.R.drawable.unselectedTab
}
