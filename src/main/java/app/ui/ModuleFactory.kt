package app.ui

import org.koin.core.module.Module

/**
 * Builds the core repositories module that the start loads once FeatureConfig is known.
 */
object ModuleFactory {
    @JvmStatic
    fun create(isDebug: Boolean, versionName: String): Module = createAppModule(isDebug, versionName)
}
