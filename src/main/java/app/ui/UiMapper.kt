package app.ui

fun TransactionDetails.toUiModel(): Quadruple2<TransferDetails, AccountDetails, PersonalInfo, TransactionId> {
    // Any null anywhere in a nullable chain below is shown as this one placeholder string.
    val unknown = StringTable.decodeString(4736)

    // totalAmount and value both come from executedIn, while totalFee comes from amount.
    val tedUi = TransferDetails(
        paymentMethod = receiptType?.name ?: unknown,
        totalAmount = executedIn?.formatted ?: unknown,
        totalFee = amount?.formatted ?: unknown,
        purpose = message ?: unknown,
        type = transactionType?.label ?: unknown,
        value = executedIn?.formatted ?: unknown
    )

    val bankingDetailsUi = AccountDetails(
        holderName = accountDestiny?.name ?: unknown,
        documentNumber =  accountDestiny?.idDocument?.documentNumber ?: unknown,
        transferKey = accountDestiny?.key?.value?.formatted ?: unknown,
        bankName = accountDestiny?.institutionName ?: unknown
    )

    val personalDataUi = PersonalInfo(
        account = accountOrigin?.name ?: unknown,
        accountHolder =  accountOrigin?.idDocument?.documentNumber ?: unknown,
        bank = accountOrigin?.institutionName ?: unknown
    )

    val validationCodeUi = TransactionId(transactionId ?: unknown)

    return Quadruple2(tedUi, bankingDetailsUi, personalDataUi, validationCodeUi)
}
