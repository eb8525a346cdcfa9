package app.ui

class ReferralRemoteSource (
    private val api: ReferralApi,
    private val resolver: RequestSigner
) {

    /**
     * Each request resolves a fresh signer and signature before calling the API.
     */
    suspend fun fetchToken(): UrlWrapper {
        val request = resolver.signRequest(HiddenStrings.decodeString(221))
        val res = api.generateLink(request.name, request.label)
        return UrlWrapper(res.responseData.inviteLink)
    }

    suspend fun fetchProfile(): Invitee? {
        val request = resolver.signRequest(HiddenStrings.decodeString(219))
        val body = api.fetchReferral(request.name, request.label).responseData
        // A missing response body yields null rather than throwing.
        return if (body == null) null
        else body.referralInfos
    }

    /**
     * Unlike fetchProfile, a null body goes straight to CustomerList.from.
     */
    suspend fun fetchSettings(): CustomerList {
        val request = resolver.signRequest(HiddenStrings.decodeString(217))
        val body = api.fetchInvited(request.name, request.label).responseData
        return CustomerList.from(body)
    }

    companion object {
        init {
            HiddenStrings.decodeString(ReferralRemoteSource::class.java, 18)
        }
    }
}
