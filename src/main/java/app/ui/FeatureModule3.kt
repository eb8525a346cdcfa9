package app.ui

import org.koin.core.module.Module

/**
 * The start's feature module: the user state and the feature flag wrapper.
 */
object FeatureModule3 {
    @JvmStatic
    val module: Module get() = appModules5
}
