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
            name = txDto.contact?.name ?: fallback,
            idDocument = txDto.contact?.idDocument ?: fallback
        )

        // A null value object sets both raw and formatted to the fallback.
        val token = LabeledValue(
            label = txDto.typeId ?: fallback,
            value = FormattedValue3(
                raw = txDto.value?.raw ?: fallback,
                formatted = txDto.value?.formatted ?: fallback
            )
        )

        val amount = NameWrapper(
            name = txDto.contact?.account?.institutionName ?: fallback
        )

        return StyleTriple(document, token, amount)
    }
}
