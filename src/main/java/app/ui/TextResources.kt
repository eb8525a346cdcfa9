/*
 * Each constant is a compile-time copy of its R.string id, so the object has no run-time state.
 * Upper-case and camelCase names stand side by side, each matching its resource exactly. Changing
 * a resource's name means changing both sides here and every caller.
 */
package app.ui

/**
 * Resource ids that the code reads through this table in place of R: each member is the resource of
 * the same name.
 */
object TextResources {
    /**
     * The members are sorted alphabetically, not by ordinal, so FIFTH comes before FIRST. Code
     * that shows the titles from first to seventh must put them in that order itself.
     */
    const val TITLE_FIFTH = app.ui.R.string.TITLE_FIFTH
    const val TITLE_FIRST = app.ui.R.string.TITLE_FIRST
    const val TITLE_FOURTH = app.ui.R.string.TITLE_FOURTH
    const val TITLE_SECOND = app.ui.R.string.TITLE_SECOND
    const val TITLE_SEVENTH = app.ui.R.string.TITLE_SEVENTH
    const val TITLE_SIXTH = app.ui.R.string.TITLE_SIXTH
    const val TITLE_THIRD = app.ui.R.string.TITLE_THIRD
    /**
     * Removing any of these strings from the resources stops this object from compiling, before
     * any caller fails.
     */
    const val depositMadeMessage = app.ui.R.string.depositMadeMessage
    const val headerTitle = app.ui.R.string.headerTitle
    const val infoTitle = app.ui.R.string.infoTitle
    const val linkCopiedMessage = app.ui.R.string.linkCopiedMessage
    const val linkTitle = app.ui.R.string.linkTitle
    const val loadingTitle = app.ui.R.string.loadingTitle
    const val menuTitle = app.ui.R.string.menuTitle
    const val openLinkError = app.ui.R.string.openLinkError
    const val pageTitle = app.ui.R.string.pageTitle
    const val promptDescription = app.ui.R.string.promptDescription
    const val promptNegativeButton = app.ui.R.string.promptNegativeButton
    const val promptTitle = app.ui.R.string.promptTitle
    const val referralMessage = app.ui.R.string.referralMessage
    const val referralStatusMessage = app.ui.R.string.referralStatusMessage
    const val referralTitle = app.ui.R.string.referralTitle
    const val registrationConcludedMessage = app.ui.R.string.registrationConcludedMessage
    const val registrationStartedMessage = app.ui.R.string.registrationStartedMessage
    const val resultMessage = app.ui.R.string.resultMessage
    const val resultTitle = app.ui.R.string.resultTitle
    const val screenTitle = app.ui.R.string.screenTitle
    const val sectionTitle = app.ui.R.string.sectionTitle
    const val shareLinkText = app.ui.R.string.shareLinkText
    const val shareSuccessMessage = app.ui.R.string.shareSuccessMessage
}
