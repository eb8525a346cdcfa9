package app.ui

/**
 * Resource ids that the code reads through this table in place of R: each member is the resource of
 * the same name.
 */
object FragmentLayoutIds {
    const val cardItem = app.ui.R.layout.FragmentLayoutIds_cardItem
    const val fragmentContainer = app.ui.R.layout.FragmentLayoutIds_fragmentContainer
    const val listItem = app.ui.R.layout.FragmentLayoutIds_listItem
    const val o = app.ui.R.layout.o
}
