package app.ui

/**
 * [SyncRepository] over the signed session ([LegacyRequestSigner]), the contextual-analysis call of
 * [AuthApi] and the token it leaves, kept with its time in [TimestampedPrefs].
 */
class SyncRepositoryImpl(
    private val signer: LegacyRequestSigner,
    private val prefs: TimestampedPrefs,
    private val api: AuthApi,
    private val featureConfig: FeatureConfig,
    private val runner: AsyncRunner,
) : SyncRepository() {

    override fun baseParameters(): String = getSessionId()

    /**
     * Sends the session id under [key] to the contextual analysis and keeps the status it answers;
     * a failed call keeps the previous one.
     */
    override suspend fun sync(sessionId: String, key: String) {
        val answer: br.com.evlavan.data.model.analysis.ConTextualAnalysis? =
            runner.run(api) { it.contextualAnalysis(mapOf(key to sessionId)) }
        answer?.responseData?.let { prefs.saveWithTimestamp(it.status) }
    }

    override fun accountId(): String = signer.signQuery(getSessionId()).id

    override suspend fun getSyncToken(): String = prefs.getSavedValue()

    /** Logout: the session id and the kept token both go. */
    override fun perform() {
        super.perform()
        prefs.clearSaved()
    }
}
