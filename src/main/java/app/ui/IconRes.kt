package app.ui

/**
 * Resource ids that the code reads through this table in place of R: each member is the resource of
 * the same name.
 */
object IconRes {
    const val ic_purchase = app.ui.R.drawable.ic_purchase
    const val ic_sell = app.ui.R.drawable.ic_sell
}
