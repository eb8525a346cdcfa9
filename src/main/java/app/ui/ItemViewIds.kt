/*
 * Maps R.id values to constant names for views used across item layouts: titles, subtitles, icons,
 * badges, dividers, inputs, a fragment container and others. Several ids appear in more than one
 * spelling, such as title, TITLE, title_text and title_view. Each spelling is a separate resource
 * id, and the members with one- or two-letter names are R.id names as well.
 */
package app.ui

/**
 * Resource ids that the code reads through this table in place of R: each member is the resource of
 * the same name.
 */
object ItemViewIds {
    const val BADGE = app.ui.R.id.BADGE
    const val CARD_TITLE_TEXT = app.ui.R.id.CARD_TITLE_TEXT
    const val DURATION = app.ui.R.id.DURATION
    const val FRAGMENT_CONTAINER = app.ui.R.id.FRAGMENT_CONTAINER
    const val INPUT_EDIT = app.ui.R.id.INPUT_EDIT
    const val INPUT_LAYOUT = app.ui.R.id.INPUT_LAYOUT
    const val J = app.ui.R.id.J
    const val Q = app.ui.R.id.Q
    const val SUBTITLE = app.ui.R.id.SUBTITLE
    const val THUMBNAIL = app.ui.R.id.THUMBNAIL
    const val TITLE = app.ui.R.id.TITLE
    const val aI = app.ui.R.id.aI
    const val aN = app.ui.R.id.aN
    const val ag = app.ui.R.id.ag
    const val arrow_image = app.ui.R.id.arrow_image
    const val bB = app.ui.R.id.bB
    const val bU = app.ui.R.id.bU
    const val badge = app.ui.R.id.badge
    const val cc = app.ui.R.id.cc
    const val ch = app.ui.R.id.ch
    const val container = app.ui.R.id.container
    const val divider = app.ui.R.id.divider
    /**
     * icon and icon_image, like the title and subtitle variants, are distinct ids; using the wrong
     * one finds a different view or none.
     */
    const val icon = app.ui.R.id.icon
    const val icon_image = app.ui.R.id.icon_image
    const val includedLayout = app.ui.R.id.includedLayout
    const val input_field = app.ui.R.id.input_field
    const val progress_bar = app.ui.R.id.progress_bar
    const val s = app.ui.R.id.s
    const val separator = app.ui.R.id.separator
    const val subtitle = app.ui.R.id.subtitle
    const val subtitle_text = app.ui.R.id.subtitle_text
    const val subtitle_view = app.ui.R.id.subtitle_view
    const val tick_view = app.ui.R.id.tick_view
    const val title = app.ui.R.id.title
    const val title_text = app.ui.R.id.title_text
    const val title_view = app.ui.R.id.title_view
}
