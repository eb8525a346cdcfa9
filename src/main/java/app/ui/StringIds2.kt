/*
 * Gathers eighteen string resource ids as compile-time constants, each inlined as an int into its
 * callers.
 */
package app.ui

/**
 * Resource ids that the code reads through this table in place of R: each member is the resource of
 * the same name.
 */
object StringIds2 {
    const val createCardAction = app.ui.R.string.createCardAction
    const val createCardMessage = app.ui.R.string.createCardMessage
    const val createCardTitle = app.ui.R.string.createCardTitle
    const val detailLabel = app.ui.R.string.detailLabel
    const val errorMessage = app.ui.R.string.errorMessage
    const val errorTitle = app.ui.R.string.errorTitle
    const val fragment_tos_bottomsheet_dialog_description = app.ui.R.string.fragment_tos_bottomsheet_dialog_description
    const val highlightedLabel = app.ui.R.string.highlightedLabel
    const val progressCaption = app.ui.R.string.progressCaption
    const val screenMessage = app.ui.R.string.screenMessage
    const val sideLabel = app.ui.R.string.sideLabel
    const val skeletonDetail = app.ui.R.string.skeletonDetail
    const val skeletonSubtitle = app.ui.R.string.skeletonSubtitle
    const val skeletonTitle = app.ui.R.string.skeletonTitle
    /**
     * StringIds3 declares statusLabel as well; both constants hold the same R.string.statusLabel
     * id, so either one reads the same string.
     */
    const val statusLabel = app.ui.R.string.statusLabel
    const val summaryFormat = app.ui.R.string.summaryFormat
    const val summaryLabel = app.ui.R.string.summaryLabel
    const val tryAgain = app.ui.R.string.tryAgain
}
