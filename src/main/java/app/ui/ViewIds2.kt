/*
 * Gives each name its R.id value of the same name as a compile-time constant, so every read is
 * inlined as the number itself. Several names differ only in case or underscores, yet they still
 * name distinct ids.
 */
package app.ui

/**
 * Resource ids that the code reads through this table in place of R: each member is the resource of
 * the same name.
 */
object ViewIds2 {
    const val actionDismissAlertPrice = app.ui.R.id.actionDismissAlertPrice
    const val action_text = app.ui.R.id.action_text
    const val albumView = app.ui.R.id.albumView
    const val artistView = app.ui.R.id.artistView
    const val backdrop = app.ui.R.id.backdrop
    const val badge = app.ui.R.id.badge
    const val bottomCompose = app.ui.R.id.bottomCompose
    const val bottomPanel = app.ui.R.id.bottomPanel
    const val buttonRow = app.ui.R.id.buttonRow
    const val caption = app.ui.R.id.caption
    const val card = app.ui.R.id.card
    const val cardIcon = app.ui.R.id.cardIcon
    const val cardSubtitle = app.ui.R.id.cardSubtitle
    const val cardTitle = app.ui.R.id.cardTitle
    const val chart = app.ui.R.id.chart
    const val confirmationDestination = app.ui.R.id.confirmationDestination
    const val container = app.ui.R.id.container
    const val contentLayout = app.ui.R.id.contentLayout
    const val coverArt = app.ui.R.id.coverArt
    const val detail = app.ui.R.id.detail
    /**
     * divider and dividerView are two ids, and a lookup with one never finds a view tagged with
     * the other.
     */
    const val divider = app.ui.R.id.divider
    const val dividerView = app.ui.R.id.dividerView
    const val durationText = app.ui.R.id.durationText
    const val durationView = app.ui.R.id.durationView
    const val elapsedText = app.ui.R.id.elapsedText
    /**
     * emptyText and empty_text are separate ids, so the spelling has to match the layout exactly.
     */
    const val emptyText = app.ui.R.id.emptyText
    const val empty_text = app.ui.R.id.empty_text
    /**
     * endGuideline pairs by name with startGuideline below, while ViewIdsGuide holds
     * end_guideline, which is a different id.
     */
    const val endGuideline = app.ui.R.id.endGuideline
    const val favoriteImage = app.ui.R.id.favoriteImage
    const val firstButton = app.ui.R.id.firstButton
    const val firstInclude = app.ui.R.id.firstInclude
    /**
     * Same value as ViewIds.footer, since both read R.id.footer; footer_text and footer_view below
     * are other ids.
     */
    const val footer = app.ui.R.id.footer
    const val footer_text = app.ui.R.id.footer_text
    const val footer_view = app.ui.R.id.footer_view
    const val header_view = app.ui.R.id.header_view
    /**
     * icon, iconImage and image are separate ids despite their similar names.
     */
    const val icon = app.ui.R.id.icon
    const val iconImage = app.ui.R.id.iconImage
    const val image = app.ui.R.id.image
    const val includedHeader = app.ui.R.id.includedHeader
    const val includedLayout = app.ui.R.id.includedLayout
    const val label = app.ui.R.id.label
    /**
     * loadingBar, progressBar and progress_bar are three ids, and each resolves only its own view.
     */
    const val loadingBar = app.ui.R.id.loadingBar
    const val menuButton = app.ui.R.id.menuButton
    const val note = app.ui.R.id.note
    const val pager = app.ui.R.id.pager
    const val prevImage = app.ui.R.id.prevImage
    const val primaryAction = app.ui.R.id.primaryAction
    const val progressBar = app.ui.R.id.progressBar
    const val progressSlider = app.ui.R.id.progressSlider
    const val progress_bar = app.ui.R.id.progress_bar
    const val recycler_view = app.ui.R.id.recycler_view
    const val refresh_layout = app.ui.R.id.refresh_layout
    const val repeatImage = app.ui.R.id.repeatImage
    const val resultsList = app.ui.R.id.resultsList
    const val searchInput = app.ui.R.id.searchInput
    const val searchLayout = app.ui.R.id.searchLayout
    const val secondButton = app.ui.R.id.secondButton
    const val secondInclude = app.ui.R.id.secondInclude
    const val secondaryAction = app.ui.R.id.secondaryAction
    const val shuffleImage = app.ui.R.id.shuffleImage
    const val startGuideline = app.ui.R.id.startGuideline
    /**
     * subtitle, subtitleText, subtitleView and subtitle_view are four ids; subtitle equals
     * ViewIds3.subtitle and subtitleText equals ViewIds.subtitleText.
     */
    const val subtitle = app.ui.R.id.subtitle
    const val subtitleText = app.ui.R.id.subtitleText
    const val subtitleView = app.ui.R.id.subtitleView
    const val subtitle_view = app.ui.R.id.subtitle_view
    const val switchView = app.ui.R.id.switchView
    const val tabs = app.ui.R.id.tabs
    const val thirdButton = app.ui.R.id.thirdButton
    /**
     * title, titleText, titleView and title_view are four ids; titleText and toolbar below hold
     * the same values as in ViewIds.
     */
    const val title = app.ui.R.id.title
    const val titleText = app.ui.R.id.titleText
    const val titleView = app.ui.R.id.titleView
    const val title_view = app.ui.R.id.title_view
    const val toolbar = app.ui.R.id.toolbar
    const val topCompose = app.ui.R.id.topCompose
    const val trackView = app.ui.R.id.trackView
    const val value = app.ui.R.id.value
    const val webImage = app.ui.R.id.webImage
    const val webView = app.ui.R.id.webView
}
