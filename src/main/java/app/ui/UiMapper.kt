/*
 * Converts transaction details into ProofData with four sections: transfer, destination account,
 * origin account and transaction id. A null at any step of a field's safe-call chain gives that
 * field the shared fallback string.
 */
package app.ui

internal fun TransactionDetails.toUiModel(): ProofData {
    // Decoded once here and reused for every missing field below.
    val unknown = StringTable.decodeString(4736)

    // Both dates come from executedIn, the value from amount.
    val tedUi = TransferDetails(
        titleProof = receiptType?.name ?: unknown,
        transferDate = executedIn?.formatted ?: unknown,
        transferValue = amount?.formatted ?: unknown,
        transferMessage = message ?: unknown,
        transferType = transactionType?.label ?: unknown,
        appointmentDate = executedIn?.formatted ?: unknown
    )

    // Filled from accountDestiny, so a null key or key.value, for example, puts the fallback in
    // transferKey.
    val bankingDetailsUi = AccountDetails(
        holderName = accountDestiny?.name ?: unknown,
        documentNumber =  accountDestiny?.idDocument?.documentNumber ?: unknown,
        transferKey = accountDestiny?.key?.value?.formatted ?: unknown,
        bankName = accountDestiny?.institutionName ?: unknown
    )

    // Filled from accountOrigin, so sender and recipient stay in separate sections.
    val personalDataUi = PersonalInfo(
        name = accountOrigin?.name ?: unknown,
        document =  accountOrigin?.idDocument?.documentNumber ?: unknown,
        institution = accountOrigin?.institutionName ?: unknown
    )

    val validationCodeUi = TransactionId(transactionId ?: unknown)

    return ProofData(tedUi, bankingDetailsUi, personalDataUi, validationCodeUi)
}
