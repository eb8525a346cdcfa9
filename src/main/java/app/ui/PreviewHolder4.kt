package app.ui

import androidx.compose.runtime.Composable

object PreviewHolder4 {
    /**
     * Preview with fixed sample strings. isLoading is false, so the loaded content shows, not a
     * loading state.
     */
    val previewContent: @Composable() () -> Unit = {
        FinalizeContent(
            state = ContentUiState(
                data = Quadruple2(
                    TransferDetails(
                        titleProof = StringTable.get(0xd21f),
                        transferValue = StringTable.get(0xd220),
                        appointmentDate = StringTable.get(0xd221),
                        description = StringTable.get(0xd222),
                    ),
                    ProfileInfo(
                        fullName = StringTable.get(0xd225),
                        phoneNumber = StringTable.get(0xd226),
                        serviceName = StringTable.get(0xd223),
                        complainCode = StringTable.get(0xd224),
                    ),
                    PersonalInfo(
                        charCode = StringTable.get(0xd227),
                        phoneNumber = StringTable.get(0xd226),
                        documentationID = StringTable.get(0xd228),
                    ),
                    TransactionId(
                        transactionId = StringTable.get(0xd229),
                    )
                ),
                isLoading = false
            ),
            showAt = false,
            onDonePrinting = {}
        )
    }
}
