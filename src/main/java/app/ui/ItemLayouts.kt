package app.ui

/**
 * Resource ids that the code reads through this table in place of R: each member is the resource of
 * the same name.
 */
object ItemLayouts {
    const val B = app.ui.R.layout.ItemLayouts_B
    const val CARD_TITLE = app.ui.R.layout.CARD_TITLE
    const val H = app.ui.R.layout.H
    const val SETTINGS_INPUT = app.ui.R.layout.SETTINGS_INPUT
    const val THUMBNAIL_CARD = app.ui.R.layout.THUMBNAIL_CARD
    const val card_item = app.ui.R.layout.ItemLayouts_card_item
    const val fragmentContainer = app.ui.R.layout.ItemLayouts_fragmentContainer
    const val itemInfo = app.ui.R.layout.itemInfo
    const val list_item = app.ui.R.layout.ItemLayouts_list_item
    const val panelLayout = app.ui.R.layout.panelLayout
    const val textItem = app.ui.R.layout.textItem
    const val textOnly = app.ui.R.layout.textOnly
    const val text_input = app.ui.R.layout.text_input
}
