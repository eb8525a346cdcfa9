package app.ui

class ReportSource(
    private val reportClient: ReportApiClient,
    private val reportAuth: PdfReportAuth,
    private val requestExecutor: RequestExecutor,
) : ReportApi {

    override suspend fun fetchReport(): ApiResponse2 {
        // A separate authentication request is made for each call, keyed per endpoint.
        val auth = reportAuth.authenticationRequest(StringTable.decodeString(45334))
        // The token and signature both come from the same auth object.
        return requestExecutor.execute(reportClient) { client ->
            client.getReportPeriods(auth.token(), auth.signature())
        }
    }

    override suspend fun fetchReportBody(requestReportsBody: ReportRequestBody): ApiResponse {
        val auth = reportAuth.authenticationRequest(StringTable.decodeString(45335))
        return requestExecutor.execute(reportClient) { client ->
            client.postIrReport(requestReportsBody, auth.token(), auth.signature())
        }
    }
}
