package app.ui

/**
 * Resource ids that the code reads through this table in place of R: each member is the resource of
 * the same name.
 */
object AddressStrings {
    const val cityChooserTitle = app.ui.R.string.cityChooserTitle
    const val selectCountryTitle = app.ui.R.string.selectCountryTitle
    const val stateChooserTitle = app.ui.R.string.stateChooserTitle
}
