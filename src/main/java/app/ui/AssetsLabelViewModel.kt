/*
 * Serves paged asset lists for a label type and turns a tapped asset card into a one-shot
 * navigation event, choosing that event from the user's session state.
 */
package app.ui

import androidx.paging.PagingData
import br.com.evlavan.core.session.UserSession
import br.com.evlavan.model.asset.AssetsLabelType

class AssetsLabelViewModel(
    private val userSession: UserSession,
    private val assetsRepository: AssetsPagerFactory,
) : BaseViewModel() {

    val stateLiveData = SingleEventLiveData<DeepLink>()

    private fun isUserAuthenticated(): Boolean {
        return userSession.isUserAuthenticated()
    }

    private fun isDeviceLocked(): Boolean {
        return userSession.isDeviceLocked()
    }

    fun getAssetsPagingFlow(type: AssetsLabelType) = assetsRepository.createPager(type).flow

    fun publishState(assetCardUiModel: AssetCard) {
        // An authenticated user on an unlocked device gets a currency pair based on the card
        // title; otherwise the title and label go into a cover letter event.
        val state: DeepLink = if (isUserAuthenticated() && !isDeviceLocked()) {
            CurrencyPair(
                base = assetCardUiModel.title,
                quote = StringTable.decodeString(31588)
            )
        } else {
            CoverLetterEvent(
                type = assetCardUiModel.title,
                code = assetCardUiModel.label
            )
        }
        stateLiveData.postValue(state)
    }
}
