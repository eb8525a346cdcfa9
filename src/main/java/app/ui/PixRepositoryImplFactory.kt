package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PixRepositoryImplFactory : Function2<Scope, ParametersHolder, CashOutRepository> {

    /**
     * Needs four unqualified bindings: WalletInRepository, FilterStateHolder, ValueHolder3 and
     * ItemStore2. The IO dispatcher is fixed here instead of resolved from scope, so the container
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
            transactionCache = scope.get<ValueHolder3>(
                clazz = ValueHolder3::class,
                qualifier = null,
                parameters = null
            ),
            embedCache = scope.get<ItemStore2>(
                clazz = ItemStore2::class,
                qualifier = null,
                parameters = null
            ),
            dispatcher = Dispatchers2.IO,
        )
}
