/*
 * Registers Koin view-model factories for the bank account, cash-out list, web view, cash-out and
 * cash-out detail screens. Each factory fills every constructor argument with get(), so each
 * argument type must be bound in a loaded module or creating that view model fails.
 */
package app.ui

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

object AppModule11 {

val module: Module = module {

    viewModel {
        BankAccountViewModel(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
        )
    }

    viewModel {
        CashOutListViewModel(
            get()
        )
    }

    viewModel {
        WebViewViewModel(
            get(),
            get()
        )
    }
    viewModel {
        CashOutViewModel(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }
    viewModel {
        CashOutDetailViewModel(
            get(),
            get()
        )
    }
}

/**
 * Has an empty body and performs no setup.
 */
fun init() {}
}
