package app.ui

/**
 * Resource ids that the code reads through this table in place of R: each member is the resource of
 * the same name.
 */
object ViewIdsMain {
    const val email_input = app.ui.R.id.email_input
    const val email_layout = app.ui.R.id.email_layout
    const val error_text = app.ui.R.id.error_text
    const val fragmentContainer = app.ui.R.id.fragmentContainer
    const val loading_view = app.ui.R.id.loading_view
    const val logo_image = app.ui.R.id.logo_image
    const val password_input = app.ui.R.id.password_input
    const val password_layout = app.ui.R.id.password_layout
    const val submit_button = app.ui.R.id.submit_button
    const val title_text = app.ui.R.id.title_text
}
