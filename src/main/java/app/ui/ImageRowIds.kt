package app.ui

/**
 * Resource ids that the code reads through this table in place of R: each member is the resource of
 * the same name.
 */
object ImageRowIds {
    const val BOTTOM_BAR = app.ui.R.id.BOTTOM_BAR
    const val FRAGMENT_CONTAINER = app.ui.R.id.FRAGMENT_CONTAINER
    const val PRIMARY_ACTION = app.ui.R.id.PRIMARY_ACTION
    const val SECONDARY_ACTION = app.ui.R.id.SECONDARY_ACTION
    const val SUBTITLE = app.ui.R.id.SUBTITLE
    const val THUMBNAIL = app.ui.R.id.THUMBNAIL
    const val TITLE = app.ui.R.id.TITLE
    const val V = app.ui.R.id.V
    const val aN = app.ui.R.id.aN
    const val ab = app.ui.R.id.ab
    const val actionDetails = app.ui.R.id.actionDetails
    const val actionHistory = app.ui.R.id.actionHistory
    const val actionSettings = app.ui.R.id.actionSettings
    const val az = app.ui.R.id.az
    const val emptyStateDestination = app.ui.R.id.emptyStateDestination
    const val imageView = app.ui.R.id.imageView
    const val navHostFragmentContainer = app.ui.R.id.FRAGMENT_CONTAINER
    const val p = app.ui.R.id.p
    const val s = app.ui.R.id.s
    const val textView = app.ui.R.id.textView
    const val tierDestination = app.ui.R.id.tierDestination
}
