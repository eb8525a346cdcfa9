/*
 * Groups R ids under Res.drawable and Res.string so that screens can name them as Res.string.X.
 * Each member is a compile-time const copied from R, so Kotlin inlines the int at each use and the
 * table adds nothing at run time. If a resource is renamed or removed in R, this file stops
 * compiling.
 */
package app.ui

/** Resource ids that the screens read through Res.<type>.<name>: each is the resource of R with that name. */
object Res {
    /**
     * Holds the one drawable that the screens read through this table.
     */
    object drawable {
        const val ic_deleted_success = R.drawable.ic_deleted_success
    }
    /**
     * Each name is copied exactly as it stands in R, so a member has to be renamed together with
     * its resource.
     */
    object string {
        const val DeviceTransfer_button_register = R.string.DeviceTransfer_button_register
        const val DeviceTransfer_header_subtitle = R.string.DeviceTransfer_header_subtitle
        const val DeviceTransfer_header_title = R.string.DeviceTransfer_header_title
        const val balanceTitle = R.string.balanceTitle
        const val common_cancel = R.string.common_cancel
        const val delete_backaccount_sucess_title = R.string.delete_backaccount_sucess_title
        const val labelCaption = R.string.labelCaption
        const val labelDetailA = R.string.labelDetailA
        const val labelDetailB = R.string.labelDetailB
        const val labelDividerTitle = R.string.labelDividerTitle
        const val labelScheduledDetail = R.string.labelScheduledDetail
        const val labelScheduledHeader = R.string.labelScheduledHeader
        const val labelScheduledValue = R.string.labelScheduledValue
        const val labelSectionA = R.string.labelSectionA
        const val labelSectionB = R.string.labelSectionB
        const val labelSectionC = R.string.labelSectionC
        const val labelSectionD = R.string.labelSectionD
        const val labelSectionE = R.string.labelSectionE
        const val labelSectionF = R.string.labelSectionF
        const val labelSectionG = R.string.labelSectionG
        const val labelSectionH = R.string.labelSectionH
        const val labelSectionI = R.string.labelSectionI
        const val labelSectionJ = R.string.labelSectionJ
        const val new_transaction_action = R.string.new_transaction_action
        const val new_transaction_subtitle_action = R.string.new_transaction_subtitle_action
        const val new_transaction_widget = R.string.new_transaction_widget
        const val register_label = R.string.register_label
        const val selectButton = R.string.selectButton
        const val statementsTitle = R.string.statementsTitle
        const val titleScheduled = R.string.titleScheduled
        const val titleUnscheduled = R.string.titleUnscheduled
        const val transfer = R.string.transfer
    }
}
