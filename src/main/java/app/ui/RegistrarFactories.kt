/*
 * Koin definition factories. Each object is a (Scope, ParametersHolder) -> T function: when Koin
 * invokes it, it resolves one dependency with scope.get() and passes it to a concrete class, which
 * it returns under the declared interface type. None of them reads the parameters holder, so no
 * definition here takes runtime arguments. Each object holds no state, so one instance can serve
 * every resolution. Whether a call yields a new object or a cached one depends on the kind of
 * definition the function is registered under, not on the function.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// The factories ServiceRegistrar names that the files lack, each building the class that implements the key.

object ServiceBinding2 : (Scope, ParametersHolder) -> Activatable {
    /**
     * scope.get() infers the type it resolves from the constructor parameter it feeds, here
     * StateDelegate2's. If nothing of that type is registered, resolution throws at this call.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Activatable = StateDelegate2(scope.get())
}

object ServiceBinding3 : (Scope, ParametersHolder) -> KycStatusSource {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): KycStatusSource = KycStatusFetcher(scope.get())
}

object DefinitionFactory18 : (Scope, ParametersHolder) -> StateFlowBridge {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): StateFlowBridge = StateFlowBridge(scope.get())
}

object DefinitionFactory19 : (Scope, ParametersHolder) -> ToggleHolder {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ToggleHolder = ToggleHolder(scope.get())
}

object DefinitionFactory20 : (Scope, ParametersHolder) -> Resettable {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Resettable = PinStepWrapper(scope.get())
}

object DefinitionFactory21 : (Scope, ParametersHolder) -> PortfolioActionHandler {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): PortfolioActionHandler = PortfolioLoader(scope.get())
}

object DefinitionFactory22 : (Scope, ParametersHolder) -> FavoriteRemovalRepository {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): FavoriteRemovalRepository = AssetAvailabilityRepository(scope.get())
}

object DefinitionFactory23 : (Scope, ParametersHolder) -> ActionInvoker {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ActionInvoker = AssetStatusRepository(scope.get())
}

object DefinitionFactory24 : (Scope, ParametersHolder) -> Trades {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Trades = AssetRepository7(scope.get())
}

object DefinitionFactory25 : (Scope, ParametersHolder) -> FavoriteStatusCheck {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): FavoriteStatusCheck = FavoriteCheck(scope.get())
}

object DefinitionFactory26 : (Scope, ParametersHolder) -> StringListener {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): StringListener = LoggerAdapter(scope.get())
}

/**
 * CashOutService, CashOutWriter and CashOutSubmitter are separate keys, so each resolution builds
 * its own collector from its own scope.get().
 */
object DefinitionFactory33 : (Scope, ParametersHolder) -> CashOutService {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): CashOutService = CashOutListCollector(scope.get())
}

object DefinitionFactory35 : (Scope, ParametersHolder) -> CashOutWriter {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): CashOutWriter = CashOutFlowCollector(scope.get())
}

object DefinitionFactory36 : (Scope, ParametersHolder) -> BankAccountSaver {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): BankAccountSaver = BankAccountListLoader(scope.get())
}

object DefinitionFactory37 : (Scope, ParametersHolder) -> BankLoader {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): BankLoader = BankAvailableLoader(scope.get())
}

/**
 * The one factory here that resolves nothing: CountryNameSorter takes no arguments, so the scope
 * is never touched.
 */
object DefinitionFactory71 : (Scope, ParametersHolder) -> BbService {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): BbService = CountryNameSorter()
}

object DefinitionFactory15 : (Scope, ParametersHolder) -> MarketBuyOrderApi {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): MarketBuyOrderApi = MarketBuyOrderPlacer(scope.get())
}

object DefinitionFactory16 : (Scope, ParametersHolder) -> OrderService {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): OrderService = LimitBuyOrderPlacer(scope.get())
}

object DefinitionFactory17 : (Scope, ParametersHolder) -> LimitSellOrderService {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): LimitSellOrderService = LimitSellOrderPlacer(scope.get())
}

object DefinitionFactory34 : (Scope, ParametersHolder) -> CashOutSubmitter {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): CashOutSubmitter = SecuredCashOutCollector(scope.get())
}
