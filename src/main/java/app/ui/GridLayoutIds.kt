package app.ui

/**
 * Resource ids that the code reads through this table in place of R: each member is the resource of
 * the same name.
 */
object GridLayoutIds {
    const val c = app.ui.R.layout.c
    const val cardListItem = app.ui.R.layout.cardListItem
    const val detail = app.ui.R.layout.GridLayoutIds_detail
    const val form = app.ui.R.layout.form
    const val formLayout = app.ui.R.layout.formLayout
    const val loading = app.ui.R.layout.GridLayoutIds_loading
    const val loginForm = app.ui.R.layout.loginForm
    const val m = app.ui.R.layout.m
    const val scrollScreen = app.ui.R.layout.scrollScreen
    const val searchForm = app.ui.R.layout.searchForm
    const val section_grid = app.ui.R.layout.section_grid
    const val v = app.ui.R.layout.v
}
