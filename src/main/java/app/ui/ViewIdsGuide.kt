package app.ui

/**
 * Resource ids that the code reads through this table in place of R: each member is the resource of
 * the same name.
 */
object ViewIdsGuide {
    const val badge_image = app.ui.R.id.badge_image
    const val content_view = app.ui.R.id.content_view
    const val d = app.ui.R.id.d
    const val e = app.ui.R.id.e
    const val end_guideline = app.ui.R.id.end_guideline
    const val footer_text = app.ui.R.id.footer_text
    const val icon_image = app.ui.R.id.icon_image
    const val k = app.ui.R.id.k
    const val l = app.ui.R.id.l
    const val m = app.ui.R.id.m
    const val n = app.ui.R.id.n
    const val p = app.ui.R.id.p
    const val start_guideline = app.ui.R.id.start_guideline
    const val subtitle_text = app.ui.R.id.subtitle_text
    const val title_text = app.ui.R.id.title_text
}
