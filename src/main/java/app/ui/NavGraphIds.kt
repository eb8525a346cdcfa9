package app.ui

/**
 * Resource ids that the code reads through this table in place of R: each member is the resource of
 * the same name.
 */
object NavGraphIds {
    const val main_graph = app.ui.R.xml.main_graph
}
