package app.ui

import org.koin.core.module.Module

/**
 * Nothing is built at start; the resolver is shared, screen state is created per injection.
 */
val StakingScreenModule: Module = createModule(createdAtStart = false) {
    single { StakingStatusResolver() }

    factory {
        StakingScreenState()
    }
}
