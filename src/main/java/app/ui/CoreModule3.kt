package app.ui

import org.koin.core.module.Module

/**
 * The start's core module: analytics tracker, FeatureConfig (Remote Config) and base API.
 */
object CoreModule3 {
    @JvmStatic
    val module: Module get() = appModule3
}
