package app.ui

/**
 * Mapeador de transações.
 */
object TransactionMapper2 {

    /**
     * Mapeia um [TransactionRequest] para um [StyleTriple].
     *
     * @param txDto DTO de entrada
     * @return StyleTriple preenchida com dados relevantes; campos ausentes recebem um valor padrão
     */
    fun mapTransaction(txDto: TransactionRequest): StyleTriple {
        // One fallback fills every absent field. A null contact gives the fallback for name,
        // document and institution at once.
        val fallback = StringDecoder.decodeString(9504)

        val document = IdentityDocument(
            initial = txDto.getContact()?.getName() ?: fallback,
            address = txDto.getContact()?.getIdDocument() ?: fallback
        )

        // A null value object sets both formatted and scale to the fallback.
        val token = LabeledValue(
            name = txDto.getTypeId() ?: fallback,
            quantity = FormattedValue3(
                formatted = txDto.getValue()?.getRaw() ?: fallback,
                scale = txDto.getValue()?.getFormatted() ?: fallback
            )
        )

        val amount = NameWrapper(
            name = txDto.getContact()?.getAccount()?.getInstitutionName() ?: fallback
        )

        return StyleTriple(document, token, amount)
    }
}
