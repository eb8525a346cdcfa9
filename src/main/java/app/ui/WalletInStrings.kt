package app.ui

/**
 * Resource ids that the code reads through this table in place of R: each member is the resource of
 * the same name.
 */
object WalletInStrings {
    const val addressCopiedMessage = app.ui.R.string.addressCopiedMessage
    const val contractAddressFormat = app.ui.R.string.contractAddressFormat
    const val depositTitle = app.ui.R.string.depositTitle
    const val memoDescription = app.ui.R.string.memoDescription
    const val memoLabel = app.ui.R.string.memoLabel
    const val minimumDepositInfo = app.ui.R.string.minimumDepositInfo
    const val networkInfo = app.ui.R.string.networkInfo
    const val selectNetworkTitle = app.ui.R.string.selectNetworkTitle
    const val tagDescription = app.ui.R.string.tagDescription
    const val tagLabel = app.ui.R.string.tagLabel
    const val unavailableAction = app.ui.R.string.unavailableAction
    const val unavailableMessage = app.ui.R.string.unavailableMessage
    const val unavailableTitle = app.ui.R.string.unavailableTitle
    const val warningMessage = app.ui.R.string.warningMessage
    const val warningTitle = app.ui.R.string.warningTitle
}
