package app.ui

/**
 * Resource ids that the code reads through this table in place of R: each member is the resource of
 * the same name.
 */
object LayoutRes2 {
    const val detailItem = app.ui.R.layout.detailItem
    const val formField = app.ui.R.layout.formField
    const val fragmentHost = app.ui.R.layout.LayoutRes2_fragmentHost
    const val itemRow = app.ui.R.layout.LayoutRes2_itemRow
}
