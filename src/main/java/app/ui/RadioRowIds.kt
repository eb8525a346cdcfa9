/*
 * Gives view ids from the generated R.id class a second home under one object, so callers write
 * RadioRowIds.x in place of R.id.x. Each member is a const val, so the compiler copies the number
 * into every use site, and these reads never load the object at run time.
 */
package app.ui

/**
 * Resource ids that the code reads through this table in place of R: each member is the resource of
 * the same name.
 */
object RadioRowIds {
    const val actionButton = app.ui.R.id.actionButton
    const val arrowView = app.ui.R.id.arrowView
    const val badge = app.ui.R.id.badge
    const val bottomGuideline = app.ui.R.id.bottomGuideline
    const val captionText = app.ui.R.id.captionText
    const val chartView = app.ui.R.id.chartView
    const val endGuide = app.ui.R.id.endGuide
    const val footerText = app.ui.R.id.footerText
    const val headerText = app.ui.R.id.headerText
    /**
     * icon and iconView, titleText and titleView, subtitleText and subtitleView are pairs of
     * distinct ids; using the wrong one of a pair finds a different view or none.
     */
    const val icon = app.ui.R.id.icon
    const val iconView = app.ui.R.id.iconView
    const val itemContainer = app.ui.R.id.itemContainer
    const val labelText = app.ui.R.id.labelText
    const val leftPanel = app.ui.R.id.leftPanel
    const val navHostFragment = app.ui.R.id.navHostFragment
    const val progressView = app.ui.R.id.progressView
    const val radioFirst = app.ui.R.id.radioFirst
    const val radioSecond = app.ui.R.id.radioSecond
    const val radioThird = app.ui.R.id.radioThird
    const val rightPanel = app.ui.R.id.rightPanel
    const val startGuide = app.ui.R.id.startGuide
    const val subtitleText = app.ui.R.id.subtitleText
    const val subtitleView = app.ui.R.id.subtitleView
    const val successDestination = app.ui.R.id.successDestination
    const val titleText = app.ui.R.id.titleText
    const val titleView = app.ui.R.id.titleView
    const val topGuideline = app.ui.R.id.topGuideline
    const val valueText = app.ui.R.id.valueText
}
