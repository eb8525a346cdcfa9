package app.ui

/**
 * Resource ids that the code reads through this table in place of R: each member is the resource of
 * the same name.
 */
object ItemRowIds {
    const val action = app.ui.R.id.action
    const val arrowView = app.ui.R.id.arrowView
    const val endGuide = app.ui.R.id.endGuide
    const val icon = app.ui.R.id.icon
    const val iconView = app.ui.R.id.iconView
    const val progressView = app.ui.R.id.progressView
    const val startGuide = app.ui.R.id.startGuide
    const val subtitle = app.ui.R.id.subtitle
    const val subtitleView = app.ui.R.id.subtitleView
    const val title = app.ui.R.id.title
    const val titleView = app.ui.R.id.titleView
}
