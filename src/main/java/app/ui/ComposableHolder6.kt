package app.ui

import androidx.compose.runtime.Composable

object ComposableHolder6 {

    /**
     * Fixed content that feeds proofContent with StringTable strings and turns the share option
     * on.
     */
    val content: @Composable () -> Unit = {
        ProofScreen.proofContent(
            transactionData = Quadruple2(
                first = TransferDetails(
                    titleProof = StringTable.decodeString(50050),
                    transferValue = StringTable.decodeString(50051),
                    appointmentDate = StringTable.decodeString(50052),
                    transferMessage = StringTable.decodeString(50053)
                ),
                second = ProofAccount(
                    price = StringTable.decodeString(50057),
                    asset = StringTable.decodeString(50054),
                    digitalEmail = StringTable.decodeString(50055),
                    phone = StringTable.decodeString(50056)
                ),
                third = PersonalInfo(
                    name = StringTable.decodeString(50057),
                    identification = StringTable.decodeString(50058),
                    digitalEmail = StringTable.decodeString(50059)
                ),
                fourth = TransactionId(
                    value = StringTable.decodeString(50060)
                )
            ),
            shouldShowShareOption = true
        )
    }
}
