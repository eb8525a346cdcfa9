package app.ui

/**
 * Resource ids that the code reads through this table in place of R: each member is the resource of
 * the same name.
 */
object LayoutIdsFragment {
    const val fragmentHost = app.ui.R.layout.LayoutIdsFragment_fragmentHost
    const val inputForm = app.ui.R.layout.inputForm
    const val input_form = app.ui.R.layout.input_form
}
