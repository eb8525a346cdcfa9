package app.ui

/**
 * Resource ids that the code reads through this table in place of R: each member is the resource of
 * the same name.
 */
object BaseLayouts {
    const val list_item = app.ui.R.layout.BaseLayouts_list_item
    const val single_text = app.ui.R.layout.single_text
}
