package app.ui

import org.koin.core.KoinApplication
import org.koin.core.context.KoinContext
import org.koin.core.module.Module
import org.koin.mp.KoinPlatformTools

/**
 * The global Koin context that the module loaders act on: Koin's own default context, the one
 * startKoin fills at the start.
 */
object KoinContextHolder {
    @JvmStatic
    fun defaultContext(): KoinContext = KoinPlatformTools.defaultContext()
}

// The context's members under the names the loaders call them by.
fun KoinContext.koinApplication(configuration: KoinApplication.() -> Unit): KoinApplication =
    org.koin.dsl.koinApplication(configuration)

fun KoinContext.stop() = stopKoin()

fun KoinContext.addModule(module: Module) = loadKoinModules(module)

fun KoinContext.add(modules: List<Module>) = loadKoinModules(modules)

fun KoinContext.unloadModule(module: Module) = unloadKoinModules(module)

fun KoinContext.unloadModules(modules: List<Module>) = unloadKoinModules(modules)
