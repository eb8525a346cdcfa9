/*
 * Copies string resource ids from the generated R.string class into compile-time constants, which
 * Kotlin inlines at each place they are used. Entries are sorted by character code.
 */
package app.ui

/**
 * Resource ids that the code reads through this table in place of R: each member is the resource of
 * the same name.
 */
object AppStrings {
    /**
     * The two templates sort first because their all-uppercase names come before any lowercase
     * name in character order.
     */
    const val AMOUNT_TEMPLATE = app.ui.R.string.AMOUNT_TEMPLATE
    const val VALUE_TEMPLATE = app.ui.R.string.VALUE_TEMPLATE
    const val buy = app.ui.R.string.buy
    const val cardButton = app.ui.R.string.cardButton
    const val cardDescription = app.ui.R.string.cardDescription
    const val cardTitle = app.ui.R.string.cardTitle
    const val cash_out_limit_normal_text_info = app.ui.R.string.cash_out_limit_normal_text_info
    const val clean_filter = app.ui.R.string.clean_filter
    const val continueLabel = app.ui.R.string.continueLabel
    const val countryPickerTitle = app.ui.R.string.countryPickerTitle
    const val f = app.ui.R.string.f
    const val fieldError = app.ui.R.string.fieldError
    const val filter_sheet_title = app.ui.R.string.filter_sheet_title
    /**
     * The first and second points each have one title and one text. Only the third point splits
     * into Available and Unavailable variants of both, which makes four ids.
     */
    const val firstPointText = app.ui.R.string.firstPointText
    const val firstPointTitle = app.ui.R.string.firstPointTitle
    const val invalidEmail = app.ui.R.string.invalidEmail
    const val k = app.ui.R.string.k
    const val kyc_soar_upgrade = app.ui.R.string.kyc_soar_upgrade
    /**
     * The three pin ids sit together by prefix: attempts left, mask and snackbar message.
     */
    const val pinAttemptsLeft = app.ui.R.string.pinAttemptsLeft
    const val pinMask = app.ui.R.string.pinMask
    const val pinSnackbarMessage = app.ui.R.string.pinSnackbarMessage
    /**
     * searchHint and search_placeholder are two separate resources. The table keeps the camel case
     * and snake case names exactly as the resources are named.
     */
    const val searchHint = app.ui.R.string.searchHint
    const val search_placeholder = app.ui.R.string.search_placeholder
    const val secondPointText = app.ui.R.string.secondPointText
    const val secondPointTitle = app.ui.R.string.secondPointTitle
    const val sell = app.ui.R.string.sell
    const val sheetTitle = app.ui.R.string.sheetTitle
    const val showAssets = app.ui.R.string.showAssets
    const val thirdPointTextAvailable = app.ui.R.string.thirdPointTextAvailable
    const val thirdPointTextUnavailable = app.ui.R.string.thirdPointTextUnavailable
    const val thirdPointTitleAvailable = app.ui.R.string.thirdPointTitleAvailable
    const val thirdPointTitleUnavailable = app.ui.R.string.thirdPointTitleUnavailable
    const val x = app.ui.R.string.x
}
