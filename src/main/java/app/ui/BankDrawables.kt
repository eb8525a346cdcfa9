package app.ui

/**
 * Resource ids that the code reads through this table in place of R: each member is the resource of
 * the same name.
 */
object BankDrawables {
    const val defaultLogo = app.ui.R.drawable.defaultLogo
    const val selectedBackground = app.ui.R.drawable.selectedBackground
}
