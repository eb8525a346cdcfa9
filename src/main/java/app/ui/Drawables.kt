package app.ui

/**
 * Resource ids that the code reads through this table in place of R: each member is the resource of
 * the same name.
 */
object Drawables {
    const val CHECK_MARK = app.ui.R.drawable.CHECK_MARK
    const val approvedIcon = app.ui.R.drawable.approvedIcon
    const val copyIcon = app.ui.R.drawable.copyIcon
    const val errorIcon = app.ui.R.drawable.errorIcon
    const val errorImage = app.ui.R.drawable.errorImage
    const val fallbackIllustration = app.ui.R.drawable.fallbackIllustration
    const val fifthLimitIcon = app.ui.R.drawable.fifthLimitIcon
    const val firstLimitIcon = app.ui.R.drawable.firstLimitIcon
    const val fourthLimitIcon = app.ui.R.drawable.fourthLimitIcon
    const val headerIcon = app.ui.R.drawable.headerIcon
    const val placeholder = app.ui.R.drawable.placeholder
    const val rejectedIcon = app.ui.R.drawable.rejectedIcon
    const val secondLimitIcon = app.ui.R.drawable.secondLimitIcon
    const val thirdLimitIcon = app.ui.R.drawable.thirdLimitIcon
}
