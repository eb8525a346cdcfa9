package app.ui

/**
 * Resource ids that the code reads through this table in place of R: each member is the resource of
 * the same name.
 */
object FontResources {
    const val bold = app.ui.R.font.bold
    const val labelFont = app.ui.R.font.labelFont
    const val medium = app.ui.R.font.medium
    const val regular = app.ui.R.font.regular
}
