package app.ui

/**
 * Resource ids that the code reads through this table in place of R: each member is the resource of
 * the same name.
 */
object LayoutIds {
    const val CARD_ITEM = app.ui.R.layout.LayoutIds_CARD_ITEM
    const val CONTAINER = app.ui.R.layout.CONTAINER
    const val f = app.ui.R.layout.LayoutIds_f
    const val loadingOverlay = app.ui.R.layout.LayoutIds_loadingOverlay
}
