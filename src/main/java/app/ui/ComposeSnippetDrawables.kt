package app.ui

/**
 * Resource ids that the code reads through this table in place of R: each member is the resource of
 * the same name.
 */
object ComposeSnippetDrawables {
    const val icon = app.ui.R.drawable.icon
}
