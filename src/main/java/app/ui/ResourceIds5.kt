package app.ui

/**
 * Resource ids that the code reads through this table in place of R: each member is the resource of
 * the same name.
 */
object ResourceIds5 {
    const val COMPLETED_SUBTITLE = app.ui.R.string.COMPLETED_SUBTITLE
    const val COMPLETED_TITLE = app.ui.R.string.COMPLETED_TITLE
    const val DEFAULT_BUTTON = app.ui.R.string.DEFAULT_BUTTON
    const val DEFAULT_SUBTITLE = app.ui.R.string.DEFAULT_SUBTITLE
    const val DEFAULT_TITLE = app.ui.R.string.DEFAULT_TITLE
    const val FAIL_SUBTITLE = app.ui.R.string.FAIL_SUBTITLE
    const val FAIL_TITLE = app.ui.R.string.FAIL_TITLE
    const val FALLBACK_SUBTITLE = app.ui.R.string.FALLBACK_SUBTITLE
    const val FALLBACK_TITLE = app.ui.R.string.FALLBACK_TITLE
    const val INVALID_TEMPLATE_BUTTON = app.ui.R.string.INVALID_TEMPLATE_BUTTON
    const val INVALID_TEMPLATE_SUBTITLE = app.ui.R.string.INVALID_TEMPLATE_SUBTITLE
    const val INVALID_TEMPLATE_TITLE = app.ui.R.string.INVALID_TEMPLATE_TITLE
    const val SUCCESS_BUTTON = app.ui.R.string.SUCCESS_BUTTON
    const val SUCCESS_SUBTITLE = app.ui.R.string.SUCCESS_SUBTITLE
    const val SUCCESS_TITLE = app.ui.R.string.SUCCESS_TITLE
}
