package app.ui

/**
 * Resource ids that the code reads through this table in place of R: each member is the resource of
 * the same name.
 */
object LayoutIdsList2 {
    const val b = app.ui.R.layout.b
    const val listScreen = app.ui.R.layout.listScreen
    const val toolbarPager = app.ui.R.layout.toolbarPager
}
