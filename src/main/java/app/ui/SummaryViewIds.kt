package app.ui

/**
 * Resource ids that the code reads through this table in place of R: each member is the resource of
 * the same name.
 */
object SummaryViewIds {
    const val end_guideline = app.ui.R.id.end_guideline
    const val footer_text = app.ui.R.id.footer_text
    const val icon_image = app.ui.R.id.icon_image
    const val label_text = app.ui.R.id.label_text
    const val start_guideline = app.ui.R.id.start_guideline
    const val title_text = app.ui.R.id.title_text
    const val value_text = app.ui.R.id.value_text
}
