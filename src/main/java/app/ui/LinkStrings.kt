package app.ui

/**
 * Resource ids that the code reads through this table in place of R: each member is the resource of
 * the same name.
 */
object LinkStrings {
    const val factSheetLink = app.ui.R.string.factSheetLink
    const val termsLink = app.ui.R.string.termsLink
}
