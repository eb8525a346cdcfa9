/*
 * Sends signed terms requests: each method builds a message, signs it with RequestSigner, then
 * runs the TermsApi call through AsyncRunner, sending the header name as signature and label as
 * operatorId.
 */
package app.ui

import br.com.evlavan.shared.term.data.datasource.model.TermRequestBody
import com.google.gson.Gson

class TermsRepository2(
    private val api: TermsApi,
    private val authFactory: RequestSigner,
    private val gson: Gson,
    private val requestExecutor: AsyncRunner
) : AuthService {

    override suspend fun requestToken(termsId: String): ServerTimeResponse? {
        val body = TermRequestBody(termsId)

        val bodyAsJson = gson.toJson(body)
        // The signed payload is a fixed prefix plus the JSON of a body with the same termsId as
        // the one sent, so both must stay in step.
        val headers = authFactory.signPayload(
            "${StringTable.decodeString(52472)}$bodyAsJson"
        )

        return requestExecutor.run(api) {
            it.acceptTerms(
                body = TermRequestBody(termsId),
                signature = headers!!.name,
                operatorId = headers.label
            )
        }
    }

    override suspend fun requestAuthorization(
        type: String,
        token: String?,
        category: String,
    ): TermsDto? {
        // The template gets type, token (empty when null) and category filled in, so the signature
        // covers the same values the query sends.
        val message = StringTable.decodeString(52468)
            .replace(StringTable.decodeString(52469), type)
            .replace(StringTable.decodeString(52470), token.orEmpty())
            .replace(StringTable.decodeString(52471), category)
        val headers = authFactory.signRequest(message)

        return requestExecutor.run(api) {
            it.listTerms(
                type = type,
                token = token.orEmpty(),
                category = category,
                signature = headers.name,
                operatorId = headers.label
            )
        }
    }
}
