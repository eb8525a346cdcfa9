package app.ui

/**
 * Resource ids that the code reads through this table in place of R: each member is the resource of
 * the same name.
 */
object ListViewIds {
    const val bottomGuide = app.ui.R.id.bottomGuide
    const val container = app.ui.R.id.container
    const val emptyImage = app.ui.R.id.emptyImage
    const val errorText = app.ui.R.id.errorText
    const val header = app.ui.R.id.header
    const val icon = app.ui.R.id.icon
    const val list = app.ui.R.id.list
    const val messageText = app.ui.R.id.messageText
    const val refresher = app.ui.R.id.refresher
    const val subtitle = app.ui.R.id.subtitle
    const val title = app.ui.R.id.title
    const val toolbar = app.ui.R.id.toolbar
    const val topGuide = app.ui.R.id.topGuide
}
