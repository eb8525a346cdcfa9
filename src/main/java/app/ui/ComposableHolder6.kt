/*
 * Provides one prebuilt composable lambda as a property of an object, so every read returns the
 * same content value.
 */
package app.ui

import androidx.compose.runtime.Composable

/**
 * holderName and name both read entry 50057, so the holder name and the personal-info name always
 * show identical text.
 */
object ComposableHolder6 {

    /**
     * Fixed content that feeds proofContent with StringTable strings, shown as scheduled.
     */
    val content: @Composable () -> Unit = {
        proofContent(
            proofData = ProofData(
                first = TransferDetails(
                    titleProof = StringTable.decodeString(50050),
                    transferValue = StringTable.decodeString(50051),
                    appointmentDate = StringTable.decodeString(50052),
                    transferMessage = StringTable.decodeString(50053)
                ),
                second = AccountDetails(
                    holderName = StringTable.decodeString(50057),
                    documentNumber = StringTable.decodeString(50054),
                    transferKey = StringTable.decodeString(50055),
                    bankName = StringTable.decodeString(50056)
                ),
                third = PersonalInfo(
                    name = StringTable.decodeString(50057),
                    document = StringTable.decodeString(50058),
                    institution = StringTable.decodeString(50059)
                ),
                fourth = TransactionId(
                    transactionId = StringTable.decodeString(50060)
                )
            ),
            isSchedule = true
        )
    }
}
