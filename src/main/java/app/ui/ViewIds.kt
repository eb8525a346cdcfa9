package app.ui

/**
 * Resource ids that the code reads through this table in place of R: each member is the resource of
 * the same name.
 */
object ViewIds {
    const val C = app.ui.R.id.C
    const val F = app.ui.R.id.F
    const val d = app.ui.R.id.d
    const val e = app.ui.R.id.e
    const val emptyGroup = app.ui.R.id.emptyGroup
    const val f = app.ui.R.id.f
    const val filterBar = app.ui.R.id.filterBar
    const val footer = app.ui.R.id.footer
    const val header = app.ui.R.id.header
    const val leftIcon = app.ui.R.id.leftIcon
    const val listContainer = app.ui.R.id.listContainer
    const val primaryRecycler = app.ui.R.id.primaryRecycler
    const val q = app.ui.R.id.q
    const val r = app.ui.R.id.r
    const val rightIcon = app.ui.R.id.rightIcon
    const val secondaryRecycler = app.ui.R.id.secondaryRecycler
    const val subtitleText = app.ui.R.id.subtitleText
    const val tabLabel = app.ui.R.id.tabLabel
    const val tabLayout = app.ui.R.id.tabLayout
    const val titleText = app.ui.R.id.titleText
    const val toolbar = app.ui.R.id.toolbar
    const val viewPager = app.ui.R.id.viewPager
    const val x = app.ui.R.id.x
}
