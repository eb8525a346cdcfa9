package app.ui

/**
 * Resource ids that the code reads through this table in place of R: each member is the resource of
 * the same name.
 */
object ScreenStringIds {
    const val T = app.ui.R.string.T
    const val V = app.ui.R.string.V
    const val af = app.ui.R.string.af
    const val b = app.ui.R.string.b
    const val body = app.ui.R.string.body
    const val date_time_format = app.ui.R.string.date_time_format
    const val heading = app.ui.R.string.heading
    const val kycTierSubtitle = app.ui.R.string.kycTierSubtitle
    const val kycTierTitle = app.ui.R.string.kycTierTitle
    const val note = app.ui.R.string.note
    const val subtitleText = app.ui.R.string.subtitleText
    const val titleText = app.ui.R.string.titleText
    const val v = app.ui.R.string.v
    const val verifyText = app.ui.R.string.verifyText
}
