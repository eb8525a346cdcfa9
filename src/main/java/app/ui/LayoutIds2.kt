package app.ui

/**
 * Resource ids that the code reads through this table in place of R: each member is the resource of
 * the same name.
 */
object LayoutIds2 {
    const val card = app.ui.R.layout.card
    const val detailLayout = app.ui.R.layout.detailLayout
    const val fragmentHost = app.ui.R.layout.LayoutIds2_fragmentHost
    const val homeScreen = app.ui.R.layout.homeScreen
    const val listItem = app.ui.R.layout.LayoutIds2_listItem
    const val list_screen = app.ui.R.layout.list_screen
    const val playerTabs = app.ui.R.layout.playerTabs
    const val player_header = app.ui.R.layout.player_header
    const val searchList = app.ui.R.layout.searchList
    const val settingsForm = app.ui.R.layout.settingsForm
    const val settingsItem = app.ui.R.layout.settingsItem
    const val webContent = app.ui.R.layout.webContent
}
