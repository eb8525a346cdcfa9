package app.ui

class LiveDataCollector2<T>(private val holder: WalletInViewModel2) : ValueCollector<Any?> {
    suspend fun postValue3(l: CampaignState) {
        holder.liveState.postValue(l)
    }

    override suspend fun emit(value: Any?) {
        // A null or non-CampaignState value makes this cast throw.
        this.postValue3(value as CampaignState)
    }
}
