package app.ui

/**
 * Resource ids that the code reads through this table in place of R: each member is the resource of
 * the same name.
 */
object AmountStrings {
    const val actionLabel = app.ui.R.string.actionLabel
}
