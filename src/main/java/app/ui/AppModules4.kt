package app.ui

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
* App module for view models
*/
object AppModules4 {

    /**
     * Module that injects the view models
     */
    val module: Module =
        module {
            viewModel { StatementsViewModel(repository = get()) }

            viewModel {
                AssetsSearchViewModel(repository = get())
            }
        }

    /**
     * Empty body; calling it forces this object and its module to initialise.
     */
    fun init() {}
}
