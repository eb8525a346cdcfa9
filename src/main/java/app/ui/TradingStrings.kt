package app.ui

/**
 * Resource ids that the code reads through this table in place of R: each member is the resource of
 * the same name.
 */
object TradingStrings {
    const val CONFIRM_BUY = app.ui.R.string.CONFIRM_BUY
    const val CONFIRM_SELL = app.ui.R.string.CONFIRM_SELL
    const val NOTE_BUY = app.ui.R.string.NOTE_BUY
    const val NOTE_SELL = app.ui.R.string.NOTE_SELL
    const val SUBTITLE_BUY = app.ui.R.string.SUBTITLE_BUY
    const val SUBTITLE_SELL = app.ui.R.string.SUBTITLE_SELL
    const val TERMS_TEXT = app.ui.R.string.TERMS_TEXT
    const val TITLE_BUY = app.ui.R.string.TITLE_BUY
    const val TITLE_SELL = app.ui.R.string.TITLE_SELL
}
