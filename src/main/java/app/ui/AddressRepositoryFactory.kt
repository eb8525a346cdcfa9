package app.ui

import org.koin.core.scope.Scope

import retrofit2.Retrofit

/**
 * Builds AddressRepository on the Retrofit bound under this qualifier; parameters go unused.
 */
internal object AddressRepositoryFactory : (Scope, ParametersHolder2) -> AddressRepository {
    override fun invoke(scope: Scope, parameters: ParametersHolder2): AddressRepository {
        return scope.get<Retrofit>(
            qualifier = named(StringTable.decodeString(6066)),
            parameters = null
        ).create(AddressRepository::class.java)
    }
}
