package app.ui

import androidx.paging.Pager
import androidx.paging.PagingConfig
import br.com.evlavan.core.session.Storage
import br.com.evlavan.domain.entity.assets.MostValuedEntity
import br.com.evlavan.model.asset.AssetResponse
import br.com.evlavan.model.asset.Assets
import br.com.evlavan.model.asset.AssetsLabelType
import br.com.evlavan.model.asset.NewAssetsModel
import java.math.BigDecimal
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Serves asset data to the rest of the app. Favorite toggles and tags go straight to
 * remoteDataSource, either as a one-value flow or as a plain suspend call. The full asset list is
 * read through a cache held in localStore. Staking and most-valued results are checked into domain
 * value types before they are returned.
 */
internal class AssetRepositoryImpl(
    private val remoteDataSource: AssetRemoteDataSource,
    private val assetApi: MarketRepository,
    private val storage: Storage,
    private val favorites: StringSetPreferences,
    private val localStore: WalletService,
    private val stakingApi: StakingWithdrawRepository,
    private val stakingSource: MarketplaceRepository
) : AssetApi {

    companion object {
        private val str0: String? = null
        private val int0: Int = 0
        private val str1: String? = null
        private val bool0: Boolean = false
    }

    override fun addAssetToFavorite(
        symbol: String
    ): Flow<AssetResponse<Unit>> {
        // The flow is cold, so every collection calls activateAsset again. flowOn moves only the
        // upstream call to AppDispatchers.IO.
        return flow {
            val result = remoteDataSource.activateAsset(symbol)
            emit(result)
        }.flowOn(AppDispatchers.IO)
    }

    /**
     * Makes the same remote call as addAssetToFavorite, but it runs in the caller's coroutine
     * context with no dispatcher switch. It runs once per call, not once per collection.
     */
    override suspend fun addAssetToFavoriteSuspend(symbol: String): AssetResponse<Unit> {
        return remoteDataSource.activateAsset(symbol)
    }

    override fun deleteAssetFromFavorite(
        symbol: String
    ): Flow<AssetResponse<Unit>> {
        return flow {
            val result = remoteDataSource.deactivateAsset(symbol)
            emit(result)
        }.flowOn(AppDispatchers.IO)
    }

    /**
     * This is the suspend counterpart of deleteAssetFromFavorite, with the same dispatcher
     * difference as addAssetToFavoriteSuspend.
     */
    override suspend fun deleteAssetFromFavoriteSuspend(symbol: String): AssetResponse<Unit> {
        return remoteDataSource.deactivateAsset(symbol)
    }

    override fun getLabelByAsset(
        symbol: String
    ): Flow<AssetResponse<List<String>>> {
        return flow {
            val result = remoteDataSource.getAssetTags(symbol)
            emit(result)
        }.flowOn(AppDispatchers.IO)
    }

    override suspend fun getLabelByAssetSuspend(symbol: String): AssetResponse<List<String>> {
        return remoteDataSource.getAssetTags(symbol)
    }

    /**
     * Reads the cache first and goes remote when the cache is missing, when its list is null or
     * when it has expired. The remote result is cached only when responseData is non-null. When
     * the cache has expired and the remote call yields nothing, null is returned; the expired copy
     * is not handed back.
     */
    override suspend fun getAllAssets(): Assets? {
        val local = localStore.getCachedAssets()
        if (local == null || local.assets == null) {
            val remote = fetchAssetsFromRemote()
            remote?.responseData?.let { localStore.cacheAssets(it) }
            return remote?.responseData
        }
        if (local.isAssetsExpired()) {
            val remote = fetchAssetsFromRemote()
            remote?.responseData?.let { localStore.cacheAssets(it) }
            return remote?.responseData
        }
        return local
    }

    /**
     * Joins the cached or remote asset list with the staking portfolios by symbol. When
     * getAllAssets returns null, the method returns a failure before fetchPortfolios is called.
     */
    override suspend fun loadLabels(): CallResult<String, ItemListValue> {
        val assets = getAllAssets() ?: return CallResultFactory.failure(StringTable.decodeString(49115))
        val stakes = stakingApi.fetchPortfolios()
        val assetEntityList: MutableList<TradeFilter> = ArrayList()
        // Any bind() that fails ends this block early with that failure.
        val result = EitherBuilder<String, ItemListValue> {
            for (asset in assets.assets) {
                // Only assets that have a matching staking entry are listed
                val stake = stakes.responseData.firstOrNull { it.symbol == asset.symbol } ?: continue
                val symbol = AssetSymbol.create(asset.symbol).bind()
                val name = AssetName.create(asset.name).bind()
                val active = StakingActive.create(true).bind()
                val stakeEnabled = StakeEnabled.create(stake.stakeEnable).bind()
                val unstakeEnabled = UnstakeEnabled.create(stake.unstakeEnable).bind()
                val id = stake.id
                val apy = Apy.create(stake.apy).bind()
                val minimumStake = MinimumStake.create(stake.minimumStake).bind()
                val withdrawDate = EstimatedDate.create(
                    stake.estimateWithdrawDate.time,
                    stake.estimateWithdrawDate.timeUnit,
                    stake.estimateWithdrawDate.dateTime
                ).bind()
                val rewardDate = EstimatedDate.create(
                    stake.estimateRewardDate.time,
                    stake.estimateRewardDate.timeUnit,
                    stake.estimateRewardDate.dateTime
                ).bind()
                // This value fills each balance field that is null, or every field when the whole
                // balance object is null.
                val defaultAmount = StringTable.decodeString(24442)
                val balance = StakeBalance.create(
                    stake.balance?.available ?: defaultAmount,
                    stake.balance?.stake ?: defaultAmount,
                    stake.balance?.rewards ?: defaultAmount,
                    stake.balance?.unstakeProcessing ?: defaultAmount,
                    stake.balance?.stakeProcessing ?: defaultAmount
                ).bind()
                val term = StakeTerm.create(
                    stake.term.accepted,
                    stake.term.url,
                    stake.term.id ?: StringTable.decodeString(24443)
                ).bind()
                val stakeUrl = InfoUrl.create(stake.urlInfoStake).bind()
                val withdrawalUrl = InfoUrl.create(stake.urlInfoWithdrawal).bind()
                // Records whether the balance object was present, because the StakeBalance above
                // is built from default amounts either way.
                val hasBalance = if (stake.balance != null) HasBalance(true) else HasBalance(false)
                val details = StakingDetails(
                    apy,
                    withdrawDate,
                    rewardDate,
                    balance,
                    minimumStake,
                    term,
                    hasBalance,
                    stakeUrl,
                    withdrawalUrl
                )
                assetEntityList.add(TradeFilter(symbol, name, active, details, id, stakeEnabled, unstakeEnabled))
            }
            // This is the block's success value. When no asset matches a staking entry, the list
            // is empty and it is still returned as a success.
            ItemListValue(assetEntityList)
        }
        return result
    }

    /**
     * Goes to the remote source every time, with no cache. A null response gives a null result.
     */
    override suspend fun getAssets(symbol: String): Assets? {
        val response = remoteDataSource.getAssetDetails(symbol)
        return response?.responseData
    }

    /**
     * Checks only the local preference set. addAssetToFavorite and deleteAssetFromFavorite never
     * touch this set.
     */
    override fun isAssetFavorite(symbol: String): Boolean {
        return favorites.contains(symbol)
    }

    /**
     * Adds the symbol to the same set that isAssetFavorite reads, so isAssetFavorite(assetSymbol)
     * returns true afterwards.
     */
    override fun invalidateAsset(assetSymbol: String) {
        favorites.add(assetSymbol)
    }

    private suspend fun fetchAssetsFromRemote(): AssetResponse<Assets>? {
        return remoteDataSource.getAllAssets()
    }

    /**
     * Fetches one page of most-valued assets and maps each item. An empty item list is returned as
     * a failure, not as an empty success.
     */
    override suspend fun loadMostValued(
        size: Int,
        major: Int,
        minor: Int,
        scope: String,
        type: String
    ): CallResult<String, List<MostValuedEntity>> {
        val response = assetApi.fetchMostValued(size, major, minor, scope, type)
        val items = response.responseData.assetModel
        if (items.isEmpty()) {
            return CallResultFactory.failure(StringTable.decodeString(49121))
        }

        // Stops at the first item that fails to map and returns that failure
        val results = ArrayList<MostValuedEntity>(items.size)
        for (item in items) {
            val m = mapAssetModel(item)
            if (m is SuccessResult) {
                results.add(m.value)
                continue
            }
            // A mapping result that is neither a success nor a FailedResult is skipped and the
            // loop goes on.
            if (m is FailedResult) {
                return m
            }
        }
        return CallResultFactory.success(results)
    }

    override fun createAssetsPager(
        type: AssetsLabelType,
        limit: Int,
        isLogged: Boolean,
        searchTerm: String?,
        sort: String?,
        order: String?
    ): Pager<Int, AssetCard> {
        // The factory builds a new AssetsPagingSource each time Paging asks for one. A
        // PagingSource cannot be reused after it is invalidated. pageSize is fixed at 10, and
        // limit is passed to the source separately.
        return Pager(
            PagingConfig(pageSize = 10),
            pagingSourceFactory = {
                AssetsPagingSource(type, limit, stakingSource, isLogged, searchTerm, sort, order)
            }
        )
    }

    /**
     * The builder block has no bind call, so no failure comes from bind here. Each field is copied
     * from the model except the two derived strings.
     */
    private suspend fun mapAssetModel(
        assetModel: NewAssetsModel.ResponseData.AssetModel
    ): CallResult<String, MostValuedEntity> {
        return EitherBuilder<String, MostValuedEntity> {
            // Truncates toward zero to two decimals. For example, 3.4567 gives "3.45" and -1.239
            // gives "-1.23".
            val tick = assetModel.variation.setScale(2, BigDecimal.ROUND_DOWN).toString()
            // Only the second value of the formatter's pair is kept. It is shown next to tick.
            val percentage = PercentChangeFormatter.format(assetModel.variation).second
            MostValuedEntity(
                assetModel.id,
                assetModel.name,
                assetModel.symbol,
                tick,
                percentage,
                assetModel.segment
            )
        }
    }
}
