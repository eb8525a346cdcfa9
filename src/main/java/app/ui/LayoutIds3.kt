package app.ui

/**
 * Resource ids that the code reads through this table in place of R: each member is the resource of
 * the same name.
 */
object LayoutIds3 {
    const val TEXT_BINDING = app.ui.R.layout.TEXT_BINDING
    const val itemCard = app.ui.R.layout.LayoutIds3_itemCard
}
