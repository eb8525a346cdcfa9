package app.ui

/**
 * Resource ids that the code reads through this table in place of R: each member is the resource of
 * the same name.
 */
object Rid {
    const val ASSETS_CONTAINER = app.ui.R.id.ASSETS_CONTAINER
}
