package app.ui

import androidx.compose.runtime.Composable

/**
 * Fixed sample values for previewing ProofBottomSheetScreen; the Quadruple2 order is details,
 * destination, sender, then transaction id.
 */
internal val PreviewContent: @Composable () -> Unit = {

    val data = TransferDetails(
        txSiafi = StringTable.decodeString(27193),
        totalPrice = StringTable.decodeString(27194),
        destinyAgency = StringTable.decodeString(27195),
        paymentMethod = StringTable.decodeString(27196)
    )
    // the same text is shown in both the destination and the sender data
    val agency = StringTable.decodeString(27200)
    val destinyData = DestinationAccount(
        institution = StringTable.decodeString(27199),
        agency = agency,
        accountNumber = StringTable.decodeString(27197),
        document = StringTable.decodeString(27198)
    )
    val senderData = PersonalInfo(
        name = StringTable.decodeString(27201),
        document = agency,
        email = StringTable.decodeString(27202)
    )
    val txId = TransactionId(StringTable.decodeString(27203))
    ProofBottomSheetScreen(
        data = Quadruple2(data, destinyData, senderData, txId)
    )
}
