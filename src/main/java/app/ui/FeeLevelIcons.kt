package app.ui

/**
 * Resource ids that the code reads through this table in place of R: each member is the resource of
 * the same name.
 */
object FeeLevelIcons {
    const val customIcon = app.ui.R.drawable.customIcon
    const val levelIcon = app.ui.R.drawable.levelIcon
}
