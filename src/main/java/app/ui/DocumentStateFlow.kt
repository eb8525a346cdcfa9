package app.ui

/**
 * Lets a ValueFlow<T> of account results be used where a ValueFlow<DocumentState> is expected.
 */
class DocumentStateFlow<T : CallResult<*, *>>(
    private val upstream: ValueFlow<T>,
) : ValueFlow<DocumentState> {
    override suspend fun collect(collector: ValueCollector<DocumentState>) {
        // Mapper interno que delega para o collector externo
        upstream.collect(DocumentStateCollector(collector))
    }
}
