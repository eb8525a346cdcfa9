package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import retrofit2.Retrofit

/**
 * Builds KnockApi on the Retrofit under this qualifier; parameters go unused.
 */
internal object KnockApiFactory : (Scope, ParametersHolder) -> KnockApi {
    override fun invoke(scope: Scope, parameters: ParametersHolder): KnockApi {
        return scope.get<Retrofit>(
            qualifier = named(StringTable.decodeString(6069)),
            parameters = null
        ).create(KnockApi::class.java)
    }
}
