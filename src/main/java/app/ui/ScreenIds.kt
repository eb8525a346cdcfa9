package app.ui

/**
 * Resource ids that the code reads through this table in place of R: each member is the resource of
 * the same name.
 */
object ScreenIds {
    const val WITHDRAW_FORM = app.ui.R.id.WITHDRAW_FORM
}
