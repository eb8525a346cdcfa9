package app.ui

import org.koin.dsl.module

object PinModule {

val module = module {
    // factory builds a new view model on each lookup; each get() resolves one constructor
    // argument.
    factory { CredentialsViewModel(get(), get(), get(), get(), get(), get(), get(), get()) }
    factory {
        PinEntryViewModel(
            get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
        )
    }
    factory { BalanceViewModel(get(), get()) }
    factory<PinNavigator> { SessionPinNavigator(get()) }
    factory<BlsService> { ForbiddenNavigationChecker(get()) }
    factory { ProposalViewModel(get(), get(), get()) }
}
}
