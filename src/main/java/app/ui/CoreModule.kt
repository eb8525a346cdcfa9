package app.ui

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

// Registers the screen view models and the helpers they depend on.
object CoreModule {
    /**
     * Definitions resolve their dependencies only when requested, so the order of entries here
     * does not have to follow the dependency order.
     */
    val module: Module = module {
        viewModel(definition = PixHomeViewModelDefinition)
        viewModel(definition = StatusViewModelDefinition)
        viewModel(definition = TradeViewModel4Definition)
        viewModel(definition = AssetsViewModelDefinition)
        viewModel(definition = CashOutAmountViewModelDefinition)
        viewModel(definition = ContactTransferViewModelDefinition)
        // Registered as a factory, so each request builds a fresh Mapper2 rather than sharing one.
        factory(definition = Mapper2Definition)
        viewModel(definition = TabsViewModelDefinition)
        viewModel(definition = SignupViewModel4Definition)
        viewModel(definition = ContactViewModelDefinition)
        viewModel(definition = TradeViewModel2Definition)
        viewModel(definition = DocumentViewModelDefinition)
        viewModel(definition = ContactSaveViewModelDefinition)
        viewModel(definition = InstitutionSearchViewModelDefinition)
        viewModel(definition = TransferViewModelDefinition)
        viewModel(definition = SessionViewModel3Definition)
        viewModel(definition = AmountViewModelDefinition)
        viewModel(definition = BiometricViewModelDefinition)
        viewModel(definition = BankAccountViewModel2Definition)
        viewModel(definition = PhoneLoginViewModelDefinition)
        viewModel(definition = PortfolioViewModelDefinition)
        viewModel(definition = PaymentViewModelDefinition)
        viewModel(definition = CardOverviewViewModelDefinition)
        viewModel(definition = SignupViewModelDefinition)
        // Single, so all consumers share one ReadyCheck.
        single(definition = ReadyCheckDefinition)
    }
}
