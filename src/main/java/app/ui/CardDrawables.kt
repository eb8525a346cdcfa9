package app.ui

/**
 * Resource ids that the code reads through this table in place of R: each member is the resource of
 * the same name.
 */
object CardDrawables {
    const val blockIcon = app.ui.R.drawable.blockIcon
    const val blockedBadge = app.ui.R.drawable.blockedBadge
    const val blockedToggle = app.ui.R.drawable.blockedToggle
    const val depositIcon = app.ui.R.drawable.depositIcon
    const val seeCardIcon = app.ui.R.drawable.seeCardIcon
    const val sheetIcon = app.ui.R.drawable.sheetIcon
    const val unblockedToggle = app.ui.R.drawable.unblockedToggle
}
