/*
 * Holds the KYC screen's destination in LiveData: loadKycUrl checks the feature flags, picks a URL
 * from the web view URL list or a fallback string, and posts the result to observers.
 */
package app.ui

import androidx.lifecycle.MutableLiveData

class KycViewModel(private val urlRepository: WebViewUrlSource2,
                   private val flagsRepository: FeaturesProvider2
) : BaseViewModel() {

    private val state = MutableLiveData<Destination>()
    /**
     * Returns the mutable holder itself, so callers can also post into it.
     */
    fun getState(): MutableLiveData<Destination> {
        return state
    }

    fun loadKycUrl() {
        // Posts WebUrl only when the kycWeb feature is on; otherwise posts
        // EmptyStateObject.
        state.postValue(if(flagsRepository.getFeatures().kycWeb) {
            // Entries match by the enum constant's name; no match or a null url falls back to a
            // string table entry.
            val kycWebUrl = urlRepository.getWebViewUrls().firstOrNull { it.name == WebViewUrlType.KYC_WEB.name }?.url
                    ?: StringTable.get(15593)
            WebUrl(kycWebUrl)
        } else { EmptyStateObject })
    }
}
