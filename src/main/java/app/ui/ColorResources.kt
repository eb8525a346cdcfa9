package app.ui

/**
 * Resource ids that the code reads through this table in place of R: each member is the resource of
 * the same name.
 */
object ColorResources {
    const val BACKGROUND = app.ui.R.color.BACKGROUND
    const val BUTTON = app.ui.R.color.BUTTON
    const val FOREGROUND = app.ui.R.color.FOREGROUND
}
