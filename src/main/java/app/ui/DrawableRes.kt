/*
 * Another table of drawable ids as constants, covering alert-price tutorial steps, balance and
 * visibility toggles, favorites, feedback results and buy and sell buttons. close, closeIcon and
 * errorIcon read the same R fields as DrawableIds, so either table gives the same id.
 */
package app.ui

/**
 * Resource ids that the code reads through this table in place of R: each member is the resource of
 * the same name.
 */
object DrawableRes {
    /**
     * const val copies each id into callers at compile time; names run in ASCII order, upper-case
     * first.
     */
    const val BANNER_ICON = app.ui.R.drawable.BANNER_ICON
    const val aG = app.ui.R.drawable.aG
    const val aL = app.ui.R.drawable.aL
    const val aM = app.ui.R.drawable.aM
    const val ab = app.ui.R.drawable.ab
    /**
     * The three tutorial step icons are separate resources, numbered 1 to 3 in their names.
     */
    const val alertPriceTutorialStep1Icon = app.ui.R.drawable.alertPriceTutorialStep1Icon
    const val alertPriceTutorialStep2Icon = app.ui.R.drawable.alertPriceTutorialStep2Icon
    const val alertPriceTutorialStep3Icon = app.ui.R.drawable.alertPriceTutorialStep3Icon
    const val bI = app.ui.R.drawable.bI
    const val bL = app.ui.R.drawable.bL
    /**
     * balanceHiddenIcon and balanceVisibleIcon are two distinct resources, as are visibilityIcon
     * and visibilityOffIcon.
     */
    const val balanceHiddenIcon = app.ui.R.drawable.balanceHiddenIcon
    const val balanceVisibleIcon = app.ui.R.drawable.balanceVisibleIcon
    const val buyButtonBackground = app.ui.R.drawable.buyButtonBackground
    const val cardIcon = app.ui.R.drawable.cardIcon
    const val chevron = app.ui.R.drawable.chevron
    const val ck = app.ui.R.drawable.ck
    const val close = app.ui.R.drawable.close
    const val closeIcon = app.ui.R.drawable.closeIcon
    const val controlsLoadingBackground = app.ui.R.drawable.controlsLoadingBackground
    const val errorIcon = app.ui.R.drawable.errorIcon
    const val filledIcon = app.ui.R.drawable.filledIcon
    const val firstScreenAlert = app.ui.R.drawable.firstScreenAlert
    const val ic_end_icon = app.ui.R.drawable.ic_end_icon
    const val ic_favorite_filled = app.ui.R.drawable.ic_favorite_filled
    const val ic_favorite_outline = app.ui.R.drawable.ic_favorite_outline
    /**
     * The four ic_feedback_ icons are distinct resources that share one name prefix.
     */
    const val ic_feedback_contact_support = app.ui.R.drawable.ic_feedback_contact_support
    const val ic_feedback_error = app.ui.R.drawable.ic_feedback_error
    const val ic_feedback_retries_exceeded = app.ui.R.drawable.ic_feedback_retries_exceeded
    const val ic_feedback_success = app.ui.R.drawable.ic_feedback_success
    const val imagePlaceholder = app.ui.R.drawable.imagePlaceholder
    const val loading_icon = app.ui.R.drawable.loading_icon
    const val mainScreenAlert = app.ui.R.drawable.mainScreenAlert
    const val placeholderBackground = app.ui.R.drawable.placeholderBackground
    const val placeholderIllustration = app.ui.R.drawable.placeholderIllustration
    const val primaryModeIcon = app.ui.R.drawable.primaryModeIcon
    const val rowIcon = app.ui.R.drawable.rowIcon
    /**
     * searchIcon is a different R field from DrawableIds.SEARCH_ICON and ic_search, since resource
     * names are case-sensitive.
     */
    const val searchIcon = app.ui.R.drawable.searchIcon
    const val secondaryModeIcon = app.ui.R.drawable.secondaryModeIcon
    /**
     * buyButtonBackground and sellButtonBackground are separate resources.
     */
    const val sellButtonBackground = app.ui.R.drawable.sellButtonBackground
    const val visibilityIcon = app.ui.R.drawable.visibilityIcon
    const val visibilityOffIcon = app.ui.R.drawable.visibilityOffIcon
    const val x = app.ui.R.drawable.x
    const val y = app.ui.R.drawable.y
}
