package app.ui

import br.com.evlavan.model.statement.StatementResponseData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Repository implementation for fetching statement data.
 * This class signs the request and retrieves statement information from the remote API.
 *
 * @param dataSource The API service for fetching statement data
 * @param apiSigHelper Helper for generating authenticated API requests
 */
class StatementRepositoryImpl(
    private val dataSource: StatementApiService,
    private val apiSigHelper: LegacyRequestSigner,
) : StatementRepository {

    /**
     * Fetches statement data from the API
     *
     * @param coin Optional coin type filter
     * @param lastId Optional last ID sent along with the request
     * @return Flow of StatementResponseData returned by the API
     */
    override fun fetchStatement(
        coin: String?,
        lastId: Long?,
    ): Flow<StatementResponseData> = flow {
        // Build query parameters map
        val queryParams = linkedMapOf<String, String>().apply {
            // A null coin or lastId adds no entry, so the signed query holds only the filters that
            // are sent.
            coin?.let { put(decodeString(8761), it) }
            lastId?.let { put(decodeString(8762), it.toString()) }
        }

        // Generate authentication headers
        val authHeaders =
            apiSigHelper.signRequest(
                decodeString(8763),
                queryParams,
            )

        // Make API call
        val response =
            dataSource.fetchStatement(
                tapiId = authHeaders.id,
                tapiCert = authHeaders.mac,
                tapiTimestamp = authHeaders.nonce,
                coin = coin,
                fromId = lastId,
            )

        // Emits one response and completes; flowOn makes the signing and the call run on the IO
        // dispatcher.
        emit(response)
    }.flowOn(Dispatchers.IO)
}
