package app.ui

/**
 * Guarda o último TransactionRequest recebido.
 */
class LatestTransactionHolder : FilterStateHolder {
    // Armazena a transação mais recente
    private var value: TransactionRequest? = null

    /**
     * Redefine o estado, limpando a transação armazenada
     */
    override fun reset() {
        value = null
    }

    /**
     * Atualiza a transação atual com uma nova
     */
    override fun setState(state: TransactionRequest) {
        // Each call replaces the previous value, so only the latest transaction is kept.
        value = state
    }

    /**
     * Recupera a transação mais recente
     */
    override fun getState(): TransactionRequest? {
        return this.value
    }

    companion object {
        init {
            // Registers the class with StringTable once, when the companion is first loaded.
            StringTable.initClass(LatestTransactionHolder::class.java, 771)
        }
    }
}
