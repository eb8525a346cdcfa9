package app.ui

/**
 * Resource ids that the code reads through this table in place of R: each member is the resource of
 * the same name.
 */
object AppDrawables {
    const val changeMessageIcon = app.ui.R.drawable.changeMessageIcon
    const val dialogBackground = app.ui.R.drawable.dialogBackground
    const val search = app.ui.R.drawable.search
    const val selectedMark = app.ui.R.drawable.selectedMark
}
