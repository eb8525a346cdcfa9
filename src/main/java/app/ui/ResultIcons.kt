package app.ui

/**
 * Resource ids that the code reads through this table in place of R: each member is the resource of
 * the same name.
 */
object ResultIcons {
    const val COMPLETED = app.ui.R.drawable.COMPLETED
    const val DEFAULT = app.ui.R.drawable.DEFAULT
    const val FAIL = app.ui.R.drawable.FAIL
    const val SUCCESS = app.ui.R.drawable.SUCCESS
}
