/*
 * Koin factory function that builds an AssetRemoteDataSource from three unqualified bindings in
 * the calling scope; the parameters argument is ignored.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AssetRemoteDataSourceFactory : (Scope, ParametersHolder) -> AssetRemoteDataSource {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AssetRemoteDataSource {
        // Each lookup passes a null qualifier, so resolution fails if any of these types has no
        // unqualified definition in the scope.
        return AssetRemoteDataSource(
            service = scope.get<AssetLabelApi>(qualifier = null, parameters = null),
            authProvider = scope.get<LegacyRequestSigner>(qualifier = null, parameters = null),
            requestRunner = scope.get<AsyncRunner>(qualifier = null, parameters = null)
        )
    }
}
