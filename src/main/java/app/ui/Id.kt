package app.ui

/**
 * Resource ids that the code reads through this table in place of R: each member is the resource of
 * the same name.
 */
object Id {
    const val balance_sheet_title_placeholder = app.ui.R.string.balance_sheet_title_placeholder
}
