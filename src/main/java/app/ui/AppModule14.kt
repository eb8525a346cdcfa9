package app.ui

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Koin module of the regulatory address (IN 1888) screens that NavigationHostActivity loads: their
 * view models. The use cases they take come from the application's modules.
 */
object AppModule14 {
    private val module: Module = module {
        factory { AddressFormViewModel(get(), get(), get()) }
        factory { In1888AddressViewModel(get(), get(), get()) }
    }

    @JvmStatic
    fun getModule(): Module = module
}
