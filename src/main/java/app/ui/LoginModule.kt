package app.ui

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Koin resolves each get() by type when the ViewModel is created.
 */
object LoginModule {
val module = module {
    viewModel<LoginViewModel> {
        LoginViewModel(
            loginRepository = get(),
            loginUseCase = get(),
            configRepository = get(),
            sessionRefresher = get(),
            appConfigProvider = get(),
            emailValidator = get(),
            loginTracker = get(),
            deviceVerifier = get(),
            accountChecker = get(),
            analyticsTracker = get()
        )
    }
    viewModel<CaptchaViewModel> {
        CaptchaViewModel(
            signInUseCase = get(),
            captchaUseCase = get()
        )
    }
    // Registered with single, so one LoginErrorLogger is shared by every injection.
    single { LoginErrorLogger(tracker = get()) }
}
}
