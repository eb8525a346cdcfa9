/*
 * Koin definition that builds an OrdersRepositoryImpl from the scope's ProgressReporter and
 * NetworkSession, exposed as OrdersRepository.
 */
package app.ui

import br.com.evlavan.core.session.NetworkSession
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Creates the [OrdersRepository] bean.
 */
internal object OrdersRepositoryFactory : (Scope, ParametersHolder) -> OrdersRepository {
    /**
     * Arguments are positional, so their order must match the constructor's parameters.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): OrdersRepository =
        OrdersRepositoryImpl(
            scope.get(ProgressReporter::class, null, null) as ProgressReporter,
            scope.get(NetworkSession::class, null, null) as NetworkSession,
        )
}
