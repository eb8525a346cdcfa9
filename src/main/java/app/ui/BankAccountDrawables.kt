package app.ui

/**
 * Resource ids that the code reads through this table in place of R: each member is the resource of
 * the same name.
 */
object BankAccountDrawables {
    const val f = app.ui.R.drawable.f
    const val h = app.ui.R.drawable.h
    const val iconClickable = app.ui.R.drawable.iconClickable
    const val iconNotClickable = app.ui.R.drawable.iconNotClickable
    const val selectedBackground = app.ui.R.drawable.selectedBackground
}
