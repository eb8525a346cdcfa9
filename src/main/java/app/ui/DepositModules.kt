package app.ui

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The deposit screens' view models, the bank list repository and the paging behind the deposit history, which no other
 * module declares.
 */
private val depositScreensModule = module {
    viewModel { TierStatusViewModel(get()) }
    viewModel { BankSelectViewModel(get()) }
    factory(definition = BankRepositoryDefinition)
    viewModel { DepositViewModel(get()) }
    viewModel { OrderStatusViewModel(get()) }
    viewModel { KycTierViewModel(get(), get(), get()) }
    factory<DepositRepository> { DepositPagingFactory(get()) }
    factory<DepositListSource> { DepositPager(get()) }
}

/**
 * The modules are loaded together: NetworkModule first, then AppModules5 and the deposit screens.
 */
val depositModules = listOf(
    NetworkModule.module,
    appModules5,
    depositScreensModule
)
