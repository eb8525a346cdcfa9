package app.ui

/**
 * Checks the recon hash of a device authorization: a successful answer (status 100) that carries
 * the hash is authorized, a successful one without it is still waiting, and anything else failed.
 */
class FormatterImpl(
    private val repository: TransferService,
) : CodeVerifier {

    override suspend fun verifyCode(code: String): CodeResult {
        val (status, hash) = repository.findPixKey(code)
        return when {
            status != 100 -> CodeCheckFailed
            hash.isNullOrEmpty() -> CpfSuccess
            else -> Empty
        }
    }
}
