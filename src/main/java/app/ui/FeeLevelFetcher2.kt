/*
 * Declares one suspending fetch of the user's fee level, which may return null.
 */
package app.ui

import br.com.evlavan.model.user.UserFeeLevel

interface FeeLevelFetcher2 {
    suspend fun fetchFeeLevel(): UserFeeLevel?
}
