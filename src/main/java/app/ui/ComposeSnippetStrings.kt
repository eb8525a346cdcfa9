package app.ui

/**
 * Resource ids that the code reads through this table in place of R: each member is the resource of
 * the same name.
 */
object ComposeSnippetStrings {
    const val title = app.ui.R.string.title
    const val body = app.ui.R.string.body
    const val subtitle = app.ui.R.string.subtitle
}
