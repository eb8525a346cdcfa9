/*
 * Collects R.id values under one object. Each const member is inlined where it is used, and each
 * one reads R.id directly, so a member whose id leaves the layouts stops this file from compiling.
 */
package app.ui

/**
 * Resource ids that the code reads through this table in place of R: each member is the resource of
 * the same name.
 */
object CardViewIds {
    const val E = app.ui.R.id.E
    const val K = app.ui.R.id.K
    const val Q = app.ui.R.id.Q
    const val U = app.ui.R.id.U
    const val aA = app.ui.R.id.aA
    const val aV = app.ui.R.id.aV
    const val actionButtonId = app.ui.R.id.actionButtonId
    const val ag = app.ui.R.id.ag
    const val artwork = app.ui.R.id.artwork
    const val authorText = app.ui.R.id.authorText
    const val badge = app.ui.R.id.badge
    const val c = app.ui.R.id.c
    const val chip = app.ui.R.id.chip
    const val clearButton = app.ui.R.id.clearButton
    const val contentBindingId = app.ui.R.id.contentBindingId
    const val contentLayout = app.ui.R.id.contentLayout
    const val dateText = app.ui.R.id.dateText
    const val detailText = app.ui.R.id.detailText
    const val divider = app.ui.R.id.divider
    const val duration = app.ui.R.id.duration
    const val footer = app.ui.R.id.footer
    const val footerText = app.ui.R.id.footerText
    const val i = app.ui.R.id.i
    /**
     * icon, iconId, iconImage and iconView are four separate ids; a view is found only under the
     * one whose member is read.
     */
    const val icon = app.ui.R.id.icon
    const val iconId = app.ui.R.id.iconId
    const val iconImage = app.ui.R.id.iconImage
    const val iconView = app.ui.R.id.iconView
    const val image = app.ui.R.id.image
    const val info = app.ui.R.id.info
    const val innerCard = app.ui.R.id.innerCard
    const val input = app.ui.R.id.input
    const val j = app.ui.R.id.j
    const val k = app.ui.R.id.k
    const val outerCard = app.ui.R.id.outerCard
    const val priceText = app.ui.R.id.priceText
    const val ratingView = app.ui.R.id.ratingView
    const val recyclerView = app.ui.R.id.recyclerView
    /**
     * subtitle, subtitleId and subtitleText are separate ids too, as are the four title members
     * below; reading the wrong one finds a different view or none.
     */
    const val subtitle = app.ui.R.id.subtitle
    const val subtitleId = app.ui.R.id.subtitleId
    const val subtitleText = app.ui.R.id.subtitleText
    const val summaryText = app.ui.R.id.summaryText
    const val tagChip = app.ui.R.id.tagChip
    const val thumbnail = app.ui.R.id.thumbnail
    const val title = app.ui.R.id.title
    const val titleId = app.ui.R.id.titleId
    const val titleText = app.ui.R.id.titleText
    const val titleView = app.ui.R.id.titleView
    /**
     * value is an id like the rest, not a stored value; only its name matches the resource's.
     */
    const val value = app.ui.R.id.value
}
