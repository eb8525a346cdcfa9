package app.ui

import androidx.paging.PagingData
import br.com.evlavan.core.session.UserSession
import br.com.evlavan.model.asset.AssetsLabelType

class AssetsLabelViewModel(
    private val userSession: UserSession,
    private val assetsRepository: AssetsPagerFactory,
) : BaseViewModel() {

    val stateLiveData = SingleEventLiveData<SealedHierarchy>()

    private fun isUserAuthenticated(): Boolean {
        return userSession.isUserAuthenticated()
    }

    private fun isDeviceLocked(): Boolean {
        return userSession.isDeviceLocked()
    }

    fun getAssetsPagingFlow(type: AssetsLabelType) = assetsRepository.createPager(type).flow

    fun publishState(assetCardUiModel: AssetCard) {
        // Only an authenticated user on an unlocked device gets the title-and-origin state.
        // Everyone else gets title and subtitle.
        val state: SealedHierarchy = if (isUserAuthenticated() && !isDeviceLocked()) {
            CurrencyPair2(
                assetCardTitle = assetCardUiModel.title,
                navigationOrigin = StringTable.decodeString(31588)
            )
        } else {
            CoverLetterEvent(
                assetCardTitle = assetCardUiModel.title,
                assetCardSubtitle = assetCardUiModel.label
            )
        }
        // postValue can be called off the main thread; observers receive the value later on the
        // main thread.
        stateLiveData.postValue(state)
    }
}
