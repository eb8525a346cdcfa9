/*
 * Gathers drawable resource ids into one object of constants. Several names (close, closeIcon,
 * errorIcon, headerImage, alertIcon) also appear in DrawableRes, DrawableResources, Drawables or
 * DrawableRes2 and read the same R field, so every table gives the same id for them.
 */
package app.ui

/**
 * Resource ids that the code reads through this table in place of R: each member is the resource of
 * the same name.
 */
object DrawableIds {
    /**
     * const val requires each R.drawable field to be a compile-time constant and copies its value
     * into every caller, so callers see changed ids only once rebuilt. Names run in ASCII order,
     * upper-case first, with 'I' before '_'.
     */
    const val CLEAR_ICON = app.ui.R.drawable.CLEAR_ICON
    const val DEFAULT = app.ui.R.drawable.DEFAULT
    const val DEFAULT_BACKGROUND = app.ui.R.drawable.DEFAULT_BACKGROUND
    const val DEFAULT_ICON = app.ui.R.drawable.DEFAULT_ICON
    const val FOCUSED_BACKGROUND = app.ui.R.drawable.FOCUSED_BACKGROUND
    const val NEGATIVE_ICON = app.ui.R.drawable.NEGATIVE_ICON
    const val SEARCH_ICON = app.ui.R.drawable.SEARCH_ICON
    const val account = app.ui.R.drawable.account
    const val accountRowIcon = app.ui.R.drawable.accountRowIcon
    const val alertIcon = app.ui.R.drawable.alertIcon
    const val b = app.ui.R.drawable.b
    const val bannerImage = app.ui.R.drawable.bannerImage
    const val cardLogo = app.ui.R.drawable.cardLogo
    const val centerIcon = app.ui.R.drawable.centerIcon
    const val checkMark = app.ui.R.drawable.checkMark
    const val checkedIcon = app.ui.R.drawable.checkedIcon
    const val close = app.ui.R.drawable.close
    const val closeIcon = app.ui.R.drawable.closeIcon
    const val defaultIcon = app.ui.R.drawable.defaultIcon
    const val defaultImage = app.ui.R.drawable.defaultImage
    const val defaultShortcut = app.ui.R.drawable.defaultShortcut
    const val errorDialogIcon = app.ui.R.drawable.errorDialogIcon
    const val errorIcon = app.ui.R.drawable.errorIcon
    const val filterIcon = app.ui.R.drawable.filterIcon
    const val headerImage = app.ui.R.drawable.headerImage
    const val helperSummary = app.ui.R.drawable.helperSummary
    /**
     * ic_clear, ic_close and ic_search are separate R fields from CLEAR_ICON, close and
     * SEARCH_ICON, because resource names are case- and spelling-sensitive, so each pair may point
     * to different drawables.
     */
    const val ic_clear = app.ui.R.drawable.ic_clear
    const val ic_close = app.ui.R.drawable.ic_close
    const val ic_error = app.ui.R.drawable.ic_error
    const val ic_key_item = app.ui.R.drawable.ic_key_item
    const val ic_search = app.ui.R.drawable.ic_search
    /**
     * ic_toast, toastIcon and toast_icon are three distinct resources, so picking one by a
     * near-match name gives another image.
     */
    const val ic_toast = app.ui.R.drawable.ic_toast
    const val icon = app.ui.R.drawable.icon
    const val image = app.ui.R.drawable.image
    const val indeterminateMark = app.ui.R.drawable.indeterminateMark
    const val inputActionIcon = app.ui.R.drawable.inputActionIcon
    /**
     * itemIconOne, itemIconThree and itemIconTwo appear in name order, not numeric order.
     */
    const val itemIconOne = app.ui.R.drawable.itemIconOne
    const val itemIconThree = app.ui.R.drawable.itemIconThree
    const val itemIconTwo = app.ui.R.drawable.itemIconTwo
    const val logo = app.ui.R.drawable.logo
    const val navigateIcon = app.ui.R.drawable.navigateIcon
    const val p = app.ui.R.drawable.p
    const val payImage = app.ui.R.drawable.payImage
    const val plainIcon = app.ui.R.drawable.plainIcon
    const val previewIcon = app.ui.R.drawable.previewIcon
    const val previewPrefixIcon = app.ui.R.drawable.previewPrefixIcon
    const val receipt = app.ui.R.drawable.receipt
    const val receiveImage = app.ui.R.drawable.receiveImage
    const val sampleIcon = app.ui.R.drawable.sampleIcon
    const val summaryItemIcon = app.ui.R.drawable.summaryItemIcon
    const val titleIcon = app.ui.R.drawable.titleIcon
    const val toastIcon = app.ui.R.drawable.toastIcon
    const val toast_icon = app.ui.R.drawable.toast_icon
    /**
     * trailingIcon and trailing_icon are distinct resources, each with its own id.
     */
    const val trailingIcon = app.ui.R.drawable.trailingIcon
    const val trailing_icon = app.ui.R.drawable.trailing_icon
    const val uncheckedIcon = app.ui.R.drawable.uncheckedIcon
    const val variation_negative = app.ui.R.drawable.variation_negative
    const val variation_positive = app.ui.R.drawable.variation_positive
    const val y = app.ui.R.drawable.y
}
