package app.ui

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

// The module ProofLifeActivity loads on create and unloads on destroy: its view model.
object FeedModule {
    val instance: Module = module {
        viewModel { ProofLifeViewModel(get(), get(), get()) }
    }
}
