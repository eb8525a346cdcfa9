package app.ui

import br.com.evlavan.model.user.UserFeeLevelResponse

/**
 * Implementation of the fee level data source.
 * This class receives a [UserRemoteDataSource] in its constructor for data fetching.
 *
 * @property api The [UserRemoteDataSource] instance the fee level is read from.
 */
class FeeLevelSourceImpl(private val api: UserRemoteDataSource) : FeeLevelFetcher {
    /**
     * Fetches the user's fee level from [api].
     *
     * @return The [UserFeeLevelResponse] returned by [api].
     */
    override suspend fun fetchFeeLevel(): UserFeeLevelResponse = api.getFeeLevel()
}
