package app.ui

/**
 * Resource ids that the code reads through this table in place of R: each member is the resource of
 * the same name.
 */
object LayoutGuide {
    const val card_item = app.ui.R.layout.LayoutGuide_card_item
    const val fragmentContainer = app.ui.R.layout.LayoutGuide_fragmentContainer
}
