package app.ui

/**
 * Resource ids that the code reads through this table in place of R: each member is the resource of
 * the same name.
 */
object LayoutIds4 {
    const val C = app.ui.R.layout.LayoutIds4_C
    const val cardItem = app.ui.R.layout.LayoutIds4_cardItem
    const val chartItem = app.ui.R.layout.chartItem
    const val custom_snackbar_view = app.ui.R.layout.custom_snackbar_view
    const val detail = app.ui.R.layout.LayoutIds4_detail
    const val imageTextItem = app.ui.R.layout.imageTextItem
    const val inputRow = app.ui.R.layout.inputRow
    const val itemCard = app.ui.R.layout.LayoutIds4_itemCard
    const val itemRow = app.ui.R.layout.LayoutIds4_itemRow
    const val listItem = app.ui.R.layout.LayoutIds4_listItem
    const val snackbarContent = app.ui.R.layout.snackbarContent
    const val snackbarContentView = app.ui.R.layout.snackbarContentView
    const val t = app.ui.R.layout.t
}
