package app.ui

/**
 * Resource ids that the code reads through this table in place of R: each member is the resource of
 * the same name.
 */
object CoreStrings {
    const val addDimensionstoValue = app.ui.R.string.addDimensionstoValue
    const val nameKeys = app.ui.R.string.nameKeys
}
