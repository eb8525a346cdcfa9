package app.ui

/**
 * Resource ids that the code reads through this table in place of R: each member is the resource of
 * the same name.
 */
object StatementStrings {
    const val depositLabel = app.ui.R.string.depositLabel
    const val filter_action = app.ui.R.string.filter_action
    const val h = app.ui.R.string.h
    const val noCardLabel = app.ui.R.string.noCardLabel
    const val o = app.ui.R.string.o
    const val receiveCryptoLabel = app.ui.R.string.receiveCryptoLabel
    const val rowTitle = app.ui.R.string.rowTitle
    const val statementsDescription = app.ui.R.string.statementsDescription
    const val statementsLinkLabel = app.ui.R.string.statementsLinkLabel
    const val statementsTitle = app.ui.R.string.statementsTitle
    const val z = app.ui.R.string.z
}
