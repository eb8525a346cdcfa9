/*
 * Wraps AssetApi calls in cold flows of Resource<Assets>. Each collection emits a loading resource
 * first, then a success when the response holds a non-empty asset list, or an error otherwise. An
 * exception thrown by the service call becomes an error that carries the exception. The call, the
 * loading emission and the catch all run on the injected dispatcher, which is IO by default. The
 * category filter maps over the all-assets flow, so it keeps the same loading and error order.
 */
package app.ui

import br.com.evlavan.model.asset.Assets
import br.com.evlavan.model.asset.CategoryId
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

class AssetRepository3(
    private val service: AssetApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : AssetRepository4, AssetRepository {
    override fun fetchAssets(symbol: String): Flow<Resource<Assets>> {
        return flow {
            val response = service.getAssets(symbol)
            val assets = response?.assets
            // A null response, null assets and an empty list all take the error branch, because
            // `== true` turns null into false.
            if (assets?.isNotEmpty() == true) {
                emit(Resource.success(response))
            } else {
                emit(ResourceFactory.error<Assets>())
            }
        }.onStart {
            // onStart emits loading before the flow body runs, so collectors see loading before
            // the service is called.
            emit(ResourceFactory.loading<Assets>())
        }.catch { e ->
            emit(ResourceFactory.error<Assets>(e))
        }.flowOn(dispatcher)
    }

    /**
     * Like fetchAssets, over every asset: loading first, an error for none or a failed call.
     */
    override fun observeAssets(): Flow<Resource<Assets>> {
        return flow {
            val response = service.getAllAssets()
            if (response?.assets?.isNotEmpty() == true) {
                emit(Resource.success(response))
            } else {
                emit(ResourceFactory.error<Assets>())
            }
        }.onStart {
            emit(ResourceFactory.loading<Assets>())
        }.catch { e ->
            emit(ResourceFactory.error<Assets>(e))
        }.flowOn(dispatcher)
    }

    /**
     * observeAssets, keeping only the assets of the given categories.
     */
    override fun loadAssetsByCategory(categories: List<CategoryId>): Flow<Resource<Assets>> =
        observeAssets().map { resource ->
            resource.copy(data = resource.data?.let { it.copy(assets = it.assets.filter { asset -> asset.categoryId in categories }) })
        }
}
