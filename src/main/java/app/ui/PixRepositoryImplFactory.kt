package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PixRepositoryImplFactory : Function2<Scope, ParametersHolder, CashOutRepository> {

    /**
     * Needs four unqualified bindings: WalletInRepository, FilterStateHolder, InstitutionRecordStore and
     * TransactionDetailsStore. The IO dispatcher is fixed here instead of resolved from scope, so the container
     * cannot replace it.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): CashOutRepository =
        PixRepositoryImpl(
            remoteDataSource = scope.get<WalletInRepository>(
                clazz = WalletInRepository::class,
                qualifier = null,
                parameters = null
            ),
            pixDataCache = scope.get<FilterStateHolder>(
                clazz = FilterStateHolder::class,
                qualifier = null,
                parameters = null
            ),
            transactionCache = scope.get<InstitutionRecordStore>(
                clazz = InstitutionRecordStore::class,
                qualifier = null,
                parameters = null
            ),
            embedCache = scope.get<TransactionDetailsStore>(
                clazz = TransactionDetailsStore::class,
                qualifier = null,
                parameters = null
            ),
            dispatcher = AppDispatchers.IO,
        )
}
