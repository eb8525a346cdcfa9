package app.ui

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Koin resolves each get() by type when the ViewModel is created.
 */
val AppModule17 = module {
    viewModel<LoginViewModel> {
        LoginViewModel(
            accountService = get(),
            loginValidator = get(),
            summarySource = get(),
            transactionFetcher = get(),
            featureToggle = get(),
            featureTracker = get(),
            analyticsLegacy = get(),
            walletLoader = get(),
            apiFlagFetcher = get(),
            analyticsTracker = get()
        )
    }
    viewModel<CaptchaViewModel> {
        CaptchaViewModel(
            priceAlertRepository = get(),
            accountUseCase = get()
        )
    }
    // Registered with single, so one Logger6 is shared by every injection.
    single { Logger6(tracker = get()) }
}
