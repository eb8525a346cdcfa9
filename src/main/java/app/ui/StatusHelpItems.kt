package app.ui

import android.content.Context
import br.com.evlavan.deposit.presentation.StatusHelpItem

/**
 * Holds no state; every call builds a fresh list.
 */
object StatusHelpItems {

    /**
     * Pair order sets the legend rows: created and approved first, then file attached and
     * canceled. Strings are read from context on every call, so they follow its current locale.
     */
    fun buildItems(context: Context): List<Pair<StatusHelpItem, StatusHelpItem>> =
        listOf(
            createdAndApprovedPair(context),
            attachedAndCanceledPair(context)
        )

    /**
     * Creates the pair of [StatusHelpItem]s for the help legend which describes
     * [DepositStatus.CREATED] and [DepositStatus.APPROVED] deposit statuses.
     */
    private fun createdAndApprovedPair(context: Context) =
        StatusHelpItem(
            DepositStatus.CREATED.id,
            context.getString(ScreenStringIds.V)
        ) to StatusHelpItem(
            DepositStatus.APPROVED.id,
            context.getString(ScreenStringIds.v)
        )

    /**
     * Creates the pair of [StatusHelpItem]s for the help legend which describes
     * [DepositStatus.FILE_ATTACHED] and [DepositStatus.CANCELED] deposit statuses.
     */
    private fun attachedAndCanceledPair(context: Context) =
        StatusHelpItem(
            DepositStatus.FILE_ATTACHED.id,
            context.getString(ScreenStringIds.b),
            context.getString(ScreenStringIds.T)
        ) to StatusHelpItem(
            DepositStatus.CANCELED.id,
            context.getString(ScreenStringIds.af)
        )

}
