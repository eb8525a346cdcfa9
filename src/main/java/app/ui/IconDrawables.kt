package app.ui

/**
 * Resource ids that the code reads through this table in place of R: each member is the resource of
 * the same name.
 */
object IconDrawables {
    const val amount = app.ui.R.drawable.amount
    const val copyIcon = app.ui.R.drawable.copyIcon
    const val emptyStateContentIcon = app.ui.R.drawable.emptyStateContentIcon
    const val icon = app.ui.R.drawable.icon
    const val illustrationSize = app.ui.R.dimen.illustrationSize
    const val keysIcon = app.ui.R.drawable.keysIcon
    const val placeholderImage = app.ui.R.drawable.placeholderImage
    const val portfolioTabIcon = app.ui.R.drawable.portfolioTabIcon
    const val slotIcon = app.ui.R.drawable.slotIcon
    const val stringSetIcon = app.ui.R.drawable.stringSetIcon
    const val t = app.ui.R.drawable.t
}
