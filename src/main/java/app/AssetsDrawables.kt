package app

/**
 * Resource ids that the code reads through this table in place of R: each member is the resource of
 * the same name.
 */
object AssetsDrawables {
    const val defaultBackground = app.ui.R.drawable.defaultBackground
    const val focusedBackground = app.ui.R.drawable.focusedBackground
}
