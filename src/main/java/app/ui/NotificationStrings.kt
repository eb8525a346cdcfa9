package app.ui

/**
 * Resource ids that the code reads through this table in place of R: each member is the resource of
 * the same name.
 */
object NotificationStrings {
    const val channelDescription = app.ui.R.string.channelDescription
    const val channelId = app.ui.R.string.channelId
    const val channelName = app.ui.R.string.channelName
}
