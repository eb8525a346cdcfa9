package app.ui

import br.com.evlavan.core.session.NetworkSession
import app.ui.aoY
import app.ui.ape

/**
 * Creates the [OrdersRepository] bean.
 */
internal object OrdersRepositoryFactory : (ape, aoY) -> OrdersRepository {
    /**
     * ProgressReporter is resolved before NetworkSession, not UserSession. If that first cast
     * fails, the second call never runs.
     */
    override fun invoke(scope: ape, parameters: aoY): OrdersRepository =
        OrdersRepository2(
            scope.get(ProgressReporter::class, null, null) as ProgressReporter,
            scope.get(NetworkSession::class, null, null) as NetworkSession,
        )
}
