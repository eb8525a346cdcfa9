/*
 * Implements the remote report source. Each method signs a query string, then runs a report client
 * call through the executor, passing the signature's id and mac.
 */
package app.ui

class ReportSource(
    private val reportClient: ReportApi,
    private val reportAuth: LegacyRequestSigner,
    private val requestExecutor: AsyncRunner,
) : IncomeTaxRemoteDataSource {

    override suspend fun fetchReport(): WalletStatusApiResponse {
        // Signing happens on every call, before the request runs. The two methods sign different
        // strings.
        val auth = reportAuth.signQuery(StringTable.decodeString(45334))
        return requestExecutor.run(reportClient) { client ->
            client.getReportPeriods(auth.id, auth.mac)
        }
    }

    override suspend fun fetchReportBody(requestReportsBody: ConsentRequest): ApiResponse {
        val auth = reportAuth.signQuery(StringTable.decodeString(45335))
        return requestExecutor.run(reportClient) { client ->
            client.postIrReport(requestReportsBody, auth.id, auth.mac)
        }
    }
}
