package app.ui

/**
 * Resource ids that the code reads through this table in place of R: each member is the resource of
 * the same name.
 */
object IdRes {
    const val B = app.ui.R.id.B
    const val N = app.ui.R.id.N
    const val R = app.ui.R.id.R
    const val Y = app.ui.R.id.Y
    const val actionButton = app.ui.R.id.actionButton
    const val actionHelp = app.ui.R.id.actionHelp
    const val actionUnauthorized = app.ui.R.id.actionUnauthorized
    const val badge = app.ui.R.id.badge
    const val caption = app.ui.R.id.caption
    const val f = app.ui.R.id.f
    const val imageView = app.ui.R.id.imageView
    const val inputEditText = app.ui.R.id.inputEditText
    const val inputLayout = app.ui.R.id.inputLayout
    const val k = app.ui.R.id.k
    const val ratingView = app.ui.R.id.ratingView
    const val secondInputEditText = app.ui.R.id.secondInputEditText
    const val secondInputLayout = app.ui.R.id.secondInputLayout
    const val spinnerView = app.ui.R.id.spinnerView
    const val subtitle = app.ui.R.id.subtitle
    const val subtitleText = app.ui.R.id.subtitleText
    const val thumbnail = app.ui.R.id.thumbnail
    const val titleText = app.ui.R.id.titleText
}
