package app.ui

import br.com.evlavan.model.user.UserFeeLevelResponse

/**
 * Implementation of the fee level data source.
 * This class receives a [UserRepository2] in its constructor for data fetching.
 *
 * @property api The [UserRepository2] instance the fee level is read from.
 */
class FeeLevelSourceImpl(private val api: UserRepository2) : FeeLevelFetcher {
    /**
     * Fetches the user's fee level from [api].
     *
     * @return The [UserFeeLevelResponse] returned by [api].
     */
    override suspend fun fetchFeeLevel(): UserFeeLevelResponse = api.getFeeLevel()
}
