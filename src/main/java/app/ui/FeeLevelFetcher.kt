/*
 * Fun interface, so a suspending lambda can supply the user fee level response.
 */
package app.ui

import br.com.evlavan.model.user.UserFeeLevelResponse

fun interface FeeLevelFetcher {
    suspend fun fetchFeeLevel(): UserFeeLevelResponse
}
