package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import retrofit2.Retrofit

/**
 * Retrofit.create returns a proxy implementing WalletRepository from the named Retrofit's
 * configuration.
 */
object WalletRepositoryDefinition : (Scope, ParametersHolder) -> WalletRepository {
    override fun invoke(scope: Scope, params: ParametersHolder): WalletRepository =
        scope.get<Retrofit>(namedKey(EncodedStrings.decode(6066))).create(WalletRepository::class.java)
}
