package app.ui

/**
 * Resource ids that the code reads through this table in place of R: each member is the resource of
 * the same name.
 */
object AppIcons {
    const val benefit = app.ui.R.drawable.benefit
    const val buttonIcon = app.ui.R.drawable.buttonIcon
}
