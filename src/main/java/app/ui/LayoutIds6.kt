package app.ui

/**
 * Resource ids that the code reads through this table in place of R: each member is the resource of
 * the same name.
 */
object LayoutIds6 {
    const val alternateControlsLayout = app.ui.R.layout.alternateControlsLayout
    const val controlsLayout = app.ui.R.layout.controlsLayout
    const val loading = app.ui.R.layout.LayoutIds6_loading
    const val loadingOverlay = app.ui.R.layout.LayoutIds6_loadingOverlay
}
