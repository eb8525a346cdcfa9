/*
 * Fetches through api and returns responseData only when both tradingAmount and level are
 * non-null, otherwise null.
 */
package app.ui

import br.com.evlavan.model.user.UserFeeLevel
import br.com.evlavan.model.user.UserFeeLevelResponse

/**
 * Mapeia resposta da API -> modelo de domínio
 */
internal class UserFeeLevelRepository(
    val api: FeeLevelFetcher
) : FeeLevelFetcher2 {

    override suspend fun fetchFeeLevel(): UserFeeLevel? {
        val r: UserFeeLevelResponse? = api.fetchFeeLevel()
        val d = r?.responseData
        return if (d?.tradingAmount != null && d.level != null) d else null
    }
}
