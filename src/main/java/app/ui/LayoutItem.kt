package app.ui

/**
 * Resource ids that the code reads through this table in place of R: each member is the resource of
 * the same name.
 */
object LayoutItem {
    const val ITEM = app.ui.R.layout.ITEM
    const val g = app.ui.R.layout.g
    const val linear_row = app.ui.R.layout.linear_row
    const val viewBindingLayout = app.ui.R.layout.viewBindingLayout
}
