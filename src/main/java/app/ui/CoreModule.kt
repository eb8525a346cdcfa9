/*
 * Collects the Koin definition objects into one module. Each entry's lambda passes its Scope
 * receiver and its ParametersHolder to a definition object's invoke, which resolves that object's
 * dependencies and returns the instance. Most entries use viewModel, so their instances are
 * created through the Android ViewModel machinery; CpfPixKeyViewModel is a factory and ReadyCheck
 * is a single. Loading the module only records these lambdas, and nothing is built until an
 * instance is requested.
 */
package app.ui

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

// Registers the screen view models and the helpers they depend on.
object CoreModule {
    val module: Module = module {
        viewModel { PixHomeViewModelDefinition(this, it) }
        viewModel { StatusViewModelDefinition(this, it) }
        viewModel { KeysViewModelDefinition(this, it) }
        viewModel { AssetsViewModelDefinition(this, it) }
        // PixKeyViewModel is constructed directly, with no scope lookups, so it has no definition
        // object.
        viewModel { PixKeyViewModel() }
        viewModel { WalletRepositoryFactory(this, it) }
        viewModel { SessionFactory(this, it) }
        viewModel { CashOutAmountViewModelDefinition(this, it) }
        viewModel { ContactTransferViewModelDefinition(this, it) }
        // Registered as a factory, so each request builds a fresh CpfPixKeyViewModel rather than sharing one.
        factory { CpfPixKeyViewModelDefinition(this, it) }
        viewModel { TabsViewModelDefinition(this, it) }
        viewModel { PixKeyInputViewModelDefinition(this, it) }
        viewModel { ContactViewModelDefinition(this, it) }
        viewModel { PatrimonyViewModelDefinition(this, it) }
        viewModel { DocumentViewModelDefinition(this, it) }
        viewModel { ContactSaveViewModelDefinition(this, it) }
        viewModel { InstitutionSearchViewModelDefinition(this, it) }
        viewModel { TransferViewModelDefinition(this, it) }
        viewModel { GatewayFactory(this, it) }
        viewModel { SessionViewModel3Definition(this, it) }
        viewModel { AmountViewModelDefinition(this, it) }
        viewModel { PreferencesFactory(this, it) }
        viewModel { BiometricViewModelDefinition(this, it) }
        viewModel { BankAccountViewModel2Definition(this, it) }
        viewModel { PhoneLoginViewModelDefinition(this, it) }
        viewModel { CardSettingsViewModelFactory(this, it) }
        viewModel { PortfolioViewModelDefinition(this, it) }
        viewModel { PaymentViewModelDefinition(this, it) }
        viewModel { CardOverviewViewModelDefinition(this, it) }
        viewModel { SignupViewModelDefinition(this, it) }
        // As a single, one ConnectivityChecker is built on the first request and then shared,
        // including with each StatusViewModel that resolves ReadyCheck from this module.
        single { ReadyCheckDefinition(this, it) }
    }
}
