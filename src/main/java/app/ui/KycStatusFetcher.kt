/*
 * Fetches the KYC status and maps the answer to a Resource: no response is an error, a response
 * without data a network error.
 */
package app.ui

import br.com.evlavan.model.kyc.KYCStatusData

class KycStatusFetcher(private val service: KycApi) : KycStatusSource {

  override suspend fun fetchStatus(): Resource<KYCStatusData> {
    val response = service.getKycStatus()
    val data = response?.responseData

    return when {
      response == null -> Resource.error()
      data != null -> Resource.success(data)
      else -> Resource.networkError()
    }
  }
}
