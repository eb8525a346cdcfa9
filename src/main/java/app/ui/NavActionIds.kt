package app.ui

/**
 * Resource ids that the code reads through this table in place of R: each member is the resource of
 * the same name.
 */
object NavActionIds {
    const val inputField = app.ui.R.id.inputField
    const val inputLayout = app.ui.R.id.inputLayout
    const val leadingIcon = app.ui.R.id.leadingIcon
    const val optionsView = app.ui.R.id.optionsView
    const val submitButton = app.ui.R.id.submitButton
    const val subtitleText = app.ui.R.id.subtitleText
    const val titleText = app.ui.R.id.titleText
    const val trailingIcon = app.ui.R.id.trailingIcon
}
