/*
 * Gathers view ids from R.id under one object, so code can name them here instead of through R.
 * Every member is a compile-time const, so its int is inlined where it is used. An id that is
 * renamed or removed fails the build in this file.
 */
package app.ui

/**
 * Resource ids that the code reads through this table in place of R: each member is the resource of
 * the same name.
 */
object ResourceIds10 {
    /**
     * This object has a member named R, so every id is read through the full name app.ui.R; that
     * keeps R.id from resolving against this Int member.
     */
    const val R = app.ui.R.id.R
    const val contentBindingId = app.ui.R.id.contentBindingId
    const val divider = app.ui.R.id.divider
    const val endGuideline = app.ui.R.id.endGuideline
    const val iconId = app.ui.R.id.iconId
    const val iconImage = app.ui.R.id.iconImage
    const val indicator = app.ui.R.id.indicator
    const val inputField = app.ui.R.id.inputField
    const val inputLayout = app.ui.R.id.inputLayout
    const val k = app.ui.R.id.k
    const val label = app.ui.R.id.label
    const val pager = app.ui.R.id.pager
    const val primaryAction = app.ui.R.id.primaryAction
    const val primaryButtonId = app.ui.R.id.primaryButtonId
    const val secondaryAction = app.ui.R.id.secondaryAction
    const val secondaryButtonId = app.ui.R.id.secondaryButtonId
    const val secondaryTabLayoutId = app.ui.R.id.secondaryTabLayoutId
    const val startGuideline = app.ui.R.id.startGuideline
    const val subtitle = app.ui.R.id.subtitle
    const val subtitleText = app.ui.R.id.subtitleText
    const val tabLayoutId = app.ui.R.id.tabLayoutId
    const val tabs = app.ui.R.id.tabs
    const val title = app.ui.R.id.title
    const val titleText = app.ui.R.id.titleText
    const val toolbar = app.ui.R.id.toolbar
    const val viewPagerId = app.ui.R.id.viewPagerId
}
