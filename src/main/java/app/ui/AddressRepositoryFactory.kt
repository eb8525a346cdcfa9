package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import retrofit2.Retrofit

/**
 * Builds AddressRepository on the Retrofit bound under this qualifier; parameters go unused.
 */
internal object AddressRepositoryFactory : (Scope, ParametersHolder) -> AddressRepository {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AddressRepository {
        return scope.get<Retrofit>(
            qualifier = named(StringTable.decodeString(6066)),
            parameters = null
        ).create(AddressRepository::class.java)
    }
}
