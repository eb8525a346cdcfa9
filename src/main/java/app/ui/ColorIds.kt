package app.ui

/**
 * Resource ids that the code reads through this table in place of R: each member is the resource of
 * the same name.
 */
object ColorIds {
    const val PRIMARY = app.ui.R.color.PRIMARY
    const val SELECTED = app.ui.R.color.SELECTED
    const val UNSELECTED = app.ui.R.color.UNSELECTED
    const val cardBackgroundActive = app.ui.R.color.cardBackgroundActive
    const val cardBackgroundInactive = app.ui.R.color.cardBackgroundInactive
    const val iconTint = app.ui.R.color.iconTint
}
