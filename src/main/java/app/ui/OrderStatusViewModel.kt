package app.ui

import br.com.evlavan.model.kyc.KYCTier

/**
 * ViewModel que define o próximo passo do fluxo conforme o tier de KYC.
 *
 * @property repository Repositório de configurações.
 *
 * @see BaseViewModel
 */
class OrderStatusViewModel(private val repository: FeatureConfig) : BaseViewModel() {

    /**
     * Every outcome goes through this one stream, and postValue lets any thread publish.
     */
    private val state = SingleEventLiveData<SealedResultBase>()

    fun getState(): SingleEventLiveData<SealedResultBase> {
        return state
    }

    /**
     * Processa qual tier foi selecionado.
     * Caso seja selecionado o tier normal, o próprio [ViewModel] irá tratar processo;
     * nos demais casos é publicada a url correspondente.
     *
     * @param tier Tier que foi selecionado
     *
     * @see KYCTier
     */
    fun onTierSelected(tier: KYCTier) {
        if (tier == KYCTier.NORMAL) {
            state.postValue(ZeroState)
        } else {
            // Every tier other than NORMAL gets the same URL, from identifier 24008.
            state.postValue(ExternalUrl(getWebViewUrl(StringDecoder.decodeString(24008))))
        }
    }

    fun onDismiss() {
        state.postValue(FinishEvent)
    }

    fun onRetry() {
        // Retry always publishes the URL for identifier 24006, whatever tier was chosen.
        state.postValue(ExternalUrl(getWebViewUrl(StringDecoder.decodeString(24006))))
    }

    /**
     * Processa e retorna a url que estará nas configurações de ambiente,
     * de acordo com o identificador recebido, ou um valor padrão se não houver.
     */
    private fun getWebViewUrl(name: String): String {
        // Names match ignoring case and the first match wins. With no match, entry 24005 is the
        // default.
        return repository.webViewUrls
            .firstOrNull { it.name.equals(name, true) }
            ?.url ?: StringDecoder.decodeString(24005)
    }

}
