/*
 * Assembles a PixKeyRepository from three scope bindings and exposes it as the AssetRemoteSource
 * that PixRepositoryFactory wraps. The AsyncRunner and the named Gson are looked up with the same
 * type and qualifier that PixKeyRepositoryImplFactory and ContactRemoteDataSourceFactory use.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import com.google.gson.Gson

object PixKeyRepositoryFactory : Function2<Scope, ParametersHolder, AssetRemoteSource> {

    /**
     * The Gson must be registered under the qualifier that decodeString(44850) yields, because an
     * unqualified Gson does not satisfy this lookup.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): AssetRemoteSource =
        PixKeyRepository(
            executor = scope.get<AsyncRunner>(
                clazz = AsyncRunner::class,
                qualifier = null,
                parameters = null
            ),
            api = scope.get<PixLimitsApi>(
                clazz = PixLimitsApi::class,
                qualifier = null,
                parameters = null
            ),
            gson = scope.get<Gson>(
                clazz = Gson::class,
                qualifier = namedKey(decodeString(44850)),
                parameters = null
            )
        )
}
