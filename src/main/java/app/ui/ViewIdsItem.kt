/*
 * Gives each name its R.id value of the same name as a compile-time constant that is inlined at
 * every read.
 */
package app.ui

/**
 * Resource ids that the code reads through this table in place of R: each member is the resource of
 * the same name.
 */
object ViewIdsItem {
    const val V = app.ui.R.id.V
    const val W = app.ui.R.id.W
    const val addressLayout = app.ui.R.id.addressLayout
    const val cardView = app.ui.R.id.cardView
    const val checkBox = app.ui.R.id.checkBox
    const val codeLayout = app.ui.R.id.codeLayout
    const val confirmField = app.ui.R.id.confirmField
    /**
     * defaultCountryDestination, otherCountryDestination and targetDestination are R.id values
     * too, and they are read the same way as the view ids.
     */
    const val defaultCountryDestination = app.ui.R.id.defaultCountryDestination
    /**
     * Same value as ViewIds2.divider, since both read R.id.divider.
     */
    const val divider = app.ui.R.id.divider
    const val emailLayout = app.ui.R.id.emailLayout
    const val groupView = app.ui.R.id.groupView
    const val headerView = app.ui.R.id.headerView
    const val iconId = app.ui.R.id.iconId
    /**
     * iconView and icon_view are separate ids, as are titleText and title_text, and subtitleText
     * and subtitleId.
     */
    const val iconView = app.ui.R.id.iconView
    const val icon_view = app.ui.R.id.icon_view
    const val includedSection = app.ui.R.id.includedSection
    const val inputField = app.ui.R.id.inputField
    const val j = app.ui.R.id.j
    const val label_text = app.ui.R.id.label_text
    const val nameLayout = app.ui.R.id.nameLayout
    const val navHostFragment = app.ui.R.id.navHostFragment
    const val notesLayout = app.ui.R.id.notesLayout
    const val otherCountryDestination = app.ui.R.id.otherCountryDestination
    const val passwordLayout = app.ui.R.id.passwordLayout
    const val phoneLayout = app.ui.R.id.phoneLayout
    const val primaryProgress = app.ui.R.id.primaryProgress
    const val ratingId = app.ui.R.id.ratingId
    const val scrollView = app.ui.R.id.scrollView
    const val secondaryProgress = app.ui.R.id.secondaryProgress
    const val statusText = app.ui.R.id.statusText
    const val subtitleId = app.ui.R.id.subtitleId
    /**
     * Same value as ViewIds.subtitleText and ViewIds2.subtitleText.
     */
    const val subtitleText = app.ui.R.id.subtitleText
    const val targetDestination = app.ui.R.id.targetDestination
    const val thumbnailId = app.ui.R.id.thumbnailId
    const val titleId = app.ui.R.id.titleId
    const val titleText = app.ui.R.id.titleText
    /**
     * Same value as ViewIdsGuide.title_text and ViewIdsMain.title_text, but not the same as
     * titleText just above.
     */
    const val title_text = app.ui.R.id.title_text
    const val value_text = app.ui.R.id.value_text
}
