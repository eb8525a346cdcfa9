package app.ui

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

object AppModule11 {

/**
 * Every argument is resolved with get(), so each dependency needs a definition in a loaded Koin
 * module, or creation fails at runtime.
 */
val module: Module = module {

    // Koin keeps one instance per ViewModelStoreOwner, so it survives configuration changes.
    viewModel {
        BankAccountViewModel(
            bankLoader = get(),
            bankAccountUpdater = get(),
            bankAccountSaver = get(),
            thrower = get(),
            eventChannel = get(),
            uiDispatcher = get(),
            kycStatusSource = get(),
        )
    }

    viewModel {
        CashOutListViewModel(
            observeCashOutsHistoryUseCase = get()
        )
    }

    viewModel {
        WebViewViewModel(
            bankAccountSaver = get(),
            subsidiaryUrlHolder = get()
        )
    }
    viewModel {
        CashOutViewModel(
            cashOutAmounts = get(),
            cashOutAvailability = get(),
            cashOut = get(),
            featuresInitiator = get(),
            kycStatusSource = get(),
            backgroundDispatcher = get(),
            schemeHandler = get(),
            appInfo = get()
        )
    }
    viewModel {
        CashOutViewModel2(
            cashOutUpdater = get(),
            cashOutLoader = get()
        )
    }
}

/**
 * The body is empty, so calling it has no effect.
 */
fun init() {}
}
