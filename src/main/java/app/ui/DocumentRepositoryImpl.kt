/*
 * Sends a KYC document through the API and exposes the outcome as a one-shot flow of Resource
 * values. Collectors first get an empty success, then either the response status or a network
 * error. An exception thrown upstream ends the flow with an error resource.
 */
package app.ui

import br.com.evlavan.model.kyc.KYCSendDocumentResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

class DocumentRepositoryImpl constructor(
    private val api: KycApi
) : WalletStatusSource {

    override fun observeStatus(
        documentType: String,
        documentFront: String,
        documentBack: String
    ): Flow<Resource<String?>> = flow {
        val response: KYCSendDocumentResponse? =
            api.sendKycDocument(documentType, documentFront, documentBack)

        val resource: Resource<String?> = when {
            // This branch covers both a null response and a null responseData, so response is
            // non-null in the later branches.
            response?.responseData == null -> {
                ResourceFactory.networkError()
            }

            response.isStatusCodeSuccess() -> {
                ResourceFactory.success(response.responseData!!.status)
            }

            // Fallback for non-success envelope payloads.
            else -> {
                ResourceFactory.networkError()
            }
        }

        emit(resource)
    }.onStart {
        // Emit an initial value before the request starts.
        emit(ResourceFactory.success())
    }.catch {
        // Emit an error resource if the flow fails.
        emit(ResourceFactory.error())
    }.flowOn(Dispatchers.IO)
}
