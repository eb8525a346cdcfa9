package app.ui

/**
 * Resource ids that the code reads through this table in place of R: each member is the resource of
 * the same name.
 */
object ChartGestures {
    const val chartLayout = app.ui.R.layout.chartLayout
    const val frameLayout = app.ui.R.layout.frameLayout
    const val d = app.ui.R.layout.ChartGestures_d
}
