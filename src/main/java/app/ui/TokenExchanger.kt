/*
 * Exchanges a token through repository.createPixKey, also passing a string-table entry, the
 * current session id and partnerId, then maps the returned pair to a result.
 */
package app.ui

class TokenExchanger(
    private val repository: TransferService,
    private val settingsRepository: SessionIdProvider,
    private val partnerId: String
) : RemoteFetcher {

    companion object {
        const val DEFAULT_VALUE: Int = 0

        init {
            StringTable.decodeString(TokenExchanger::class.java, 868)
        }
    }

    override suspend fun fetch(token: String): BaseDefaults =
        repository.createPixKey(
            token,
            StringTable.decodeString(21129),
            settingsRepository.getSessionId(),
            partnerId
        ).let { pair ->
            pair.second?.takeIf { s -> s.isNotEmpty() }?.let { second ->
                ReconKey(pair.second ?: StringTable.decodeString(21130))
            } ?: ResultCode(pair.first)
        }
}
