/*
 * Holds a composable lambda that renders FinalizeContent with a filled ContentUiState, for
 * design-time viewing. Every text field comes from StringTable. Scheduling is off and the finalize
 * action is an empty lambda, so taps in the preview do nothing. The same table entry supplies both
 * the account's document number and the personal document, so the two fields show identical text.
 */
package app.ui

import androidx.compose.runtime.Composable

object PreviewHolder4 {
    /**
     * Preview with fixed sample strings: the loaded content, with sharing off.
     */
    val previewContent: @Composable() () -> Unit = {
        FinalizeContent(
            uiState = ContentUiState(
                proofData = ProofData(
                    TransferDetails(
                        titleProof = StringTable.get(0xd21f),
                        transferValue = StringTable.get(0xd220),
                        appointmentDate = StringTable.get(0xd221),
                        transferMessage = StringTable.get(0xd222),
                    ),
                    AccountDetails(
                        holderName = StringTable.get(0xd225),
                        documentNumber = StringTable.get(0xd226),
                        transferKey = StringTable.get(0xd223),
                        bankName = StringTable.get(0xd224),
                    ),
                    PersonalInfo(
                        name = StringTable.get(0xd227),
                        document = StringTable.get(0xd226),
                        institution = StringTable.get(0xd228),
                    ),
                    TransactionId(
                        transactionId = StringTable.get(0xd229),
                    )
                ),
                enabled = false
            ),
            isScheduled = false,
            onFinalizeClick = {}
        )
    }
}
