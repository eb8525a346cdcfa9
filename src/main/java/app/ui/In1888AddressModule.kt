package app.ui

import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Koin module of the regulatory address (IN 1888) screens that NavigationHostActivity loads: their
 * view models and the address use cases they take (the regulatory address service comes from the
 * application's modules).
 */
object In1888AddressModule {
    private val module: Module = module {
        factory { AddressFormViewModel(get(), get(), get()) }
        // Gson is bound only under the qualifier that the network module reads it by.
        factory { In1888AddressViewModel(get(), get(), get(named(StringTable.decodeString(44850)))) }
        factory { Host(get()) }
        factory(definition = ProofLifeSubmitterDefinition)
        factory(definition = PlaceUseCaseDefinition)
        factory(definition = MessageSenderDefinition)
        factory(definition = PreferencesDefinition)
        factory(definition = CitiesLoaderFactory)
    }

    @JvmStatic
    fun getModule(): Module = module
}
