package app.ui

import br.com.evlavan.domain.entity.campaign.CampaignEntity

/**
 * Fonte de dados responsavel por retornar as campanhas.
 */
interface CampaignListSource {
    /**
     * Busca a lista de campanhas retornando [CallResult] com dados ou mensagem de erro.
     */
    suspend fun fetchCampaigns(): CallResult<String, List<CampaignEntity>>
}
