/*
 * Copies view ids from the generated R.id class into compile-time constants, which Kotlin inlines
 * at each place they are used.
 */
package app.ui

/**
 * Resource ids that the code reads through this table in place of R: each member is the resource of
 * the same name.
 */
object AppIds {
    /**
     * Entries are sorted by character code, so an uppercase letter sorts before any lowercase one
     * at the same position: aW and aY come before addressInput. Keep that order when adding an id.
     */
    const val aW = app.ui.R.id.aW
    const val aY = app.ui.R.id.aY
    /**
     * Four of the inputs have a layout id with the same prefix: address, email, name and phone.
     */
    const val addressInput = app.ui.R.id.addressInput
    const val addressLayout = app.ui.R.id.addressLayout
    const val avatar = app.ui.R.id.avatar
    const val badge = app.ui.R.id.badge
    const val bc = app.ui.R.id.bc
    const val bottomGuideline = app.ui.R.id.bottomGuideline
    /**
     * The card ids for duration, the two guidelines, icon, subtitle and title stay together
     * because they share the card prefix.
     */
    const val cardDuration = app.ui.R.id.cardDuration
    const val cardEndGuideline = app.ui.R.id.cardEndGuideline
    const val cardIcon = app.ui.R.id.cardIcon
    const val cardStartGuideline = app.ui.R.id.cardStartGuideline
    const val cardSubtitle = app.ui.R.id.cardSubtitle
    const val cardTitle = app.ui.R.id.cardTitle
    const val contentPanel = app.ui.R.id.contentPanel
    const val emailInput = app.ui.R.id.emailInput
    const val emailLayout = app.ui.R.id.emailLayout
    const val endGuideline = app.ui.R.id.endGuideline
    const val errorText = app.ui.R.id.errorText
    const val formPanel = app.ui.R.id.formPanel
    const val fragmentContainer = app.ui.R.id.fragmentContainer
    const val iconImage = app.ui.R.id.iconImage
    const val listDivider = app.ui.R.id.listDivider
    const val listSubtitle = app.ui.R.id.listSubtitle
    const val listThumbnail = app.ui.R.id.listThumbnail
    const val listTitle = app.ui.R.id.listTitle
    const val loadingBar = app.ui.R.id.loadingBar
    const val midGuideline = app.ui.R.id.midGuideline
    const val nameInput = app.ui.R.id.nameInput
    const val nameLayout = app.ui.R.id.nameLayout
    const val noteText = app.ui.R.id.noteText
    /**
     * Sorting by name puts the four option ids in the order Four, One, Three, Two rather than in
     * numeric order.
     */
    const val optionFour = app.ui.R.id.optionFour
    const val optionOne = app.ui.R.id.optionOne
    const val optionThree = app.ui.R.id.optionThree
    const val optionTwo = app.ui.R.id.optionTwo
    const val phoneInput = app.ui.R.id.phoneInput
    const val phoneLayout = app.ui.R.id.phoneLayout
    const val primaryGroup = app.ui.R.id.primaryGroup
    const val secondaryGroup = app.ui.R.id.secondaryGroup
    const val section = app.ui.R.id.section
    const val startGuideline = app.ui.R.id.startGuideline
    const val submitButton = app.ui.R.id.submitButton
    const val summaryText = app.ui.R.id.summaryText
    const val w = app.ui.R.id.w
}
