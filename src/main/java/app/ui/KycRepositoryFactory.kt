/*
 * Koin factory building KycRepository from the session, dispatcher and remote source resolved from
 * the scope; parameters are ignored.
 */
package app.ui

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object KycRepositoryFactory : Function2<Scope, ParametersHolder, KycRepository> {
    override fun invoke(
        scope: Scope, parametersHolder: ParametersHolder
    ): KycRepository {
        return KycRepository(
            session = scope.get(),
            dispatcher = scope.get(),
            remoteSource = scope.get()
        )
    }
}
