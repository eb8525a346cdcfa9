/*
 * Wraps the AssetRemoteSource from PixKeyRepositoryFactory in a PixRepository, which is exposed as
 * the ItemRepository binding.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PixRepositoryFactory : Function2<Scope, ParametersHolder, ItemRepository> {

    /**
     * The IO dispatcher is fixed here rather than resolved, so the container cannot replace it.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ItemRepository =
        PixRepository(
            remoteSource = scope.get<AssetRemoteSource>(
                clazz = AssetRemoteSource::class,
                qualifier = null,
                parameters = null
            ),
            dispatcher = AppDispatchers.IO
        )
}
