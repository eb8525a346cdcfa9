package app.ui

import androidx.compose.runtime.Composable

/**
 * Fixed sample values for previewing ProofBottomSheetScreen; the ProofData order is details,
 * destination, sender, then transaction id.
 */
internal val PreviewContent: @Composable () -> Unit = {

    val data = TransferDetails(
        transferDate = StringTable.decodeString(27193),
        transferValue = StringTable.decodeString(27194),
        transferMessage = StringTable.decodeString(27195),
        transferType = StringTable.decodeString(27196)
    )
    // the same text is shown in both the destination and the sender data
    val agency = StringTable.decodeString(27200)
    val destinyData = AccountDetails(
        bankName = StringTable.decodeString(27199),
        holderName = agency,
        transferKey = StringTable.decodeString(27197),
        documentNumber = StringTable.decodeString(27198)
    )
    val senderData = PersonalInfo(
        name = StringTable.decodeString(27201),
        document = agency,
        institution = StringTable.decodeString(27202)
    )
    val txId = TransactionId(StringTable.decodeString(27203))
    ProofBottomSheetScreen(
        proofData = ProofData(data, destinyData, senderData, txId)
    )
}
