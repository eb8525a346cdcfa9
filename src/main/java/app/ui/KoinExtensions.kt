/*
 * Top-level Koin entry points that each forward to the default context from KoinContextHolder.
 * Starting, stopping, and loading or unloading modules therefore all act on that one shared
 * context. koinApplication builds an application through it, and startKoin starts the given
 * application in it.
 */
package app.ui

import org.koin.core.KoinApplication
import org.koin.core.module.KoinApplicationDslMarker
import org.koin.core.module.Module

@KoinApplicationDslMarker
fun koinApplication(configuration: KoinApplication.() -> Unit): KoinApplication = KoinContextHolder.defaultContext().koinApplication(configuration)

@KoinApplicationDslMarker
fun startKoin(koin: KoinApplication): KoinApplication = KoinContextHolder.defaultContext().startKoin(koin)

fun stopKoin() = KoinContextHolder.defaultContext().stop()

fun loadModule(
    module: Module,
) {
    KoinContextHolder.defaultContext().addModule(module)
}

fun loadModules(
    modules: List<Module>,
) {
    KoinContextHolder.defaultContext().add(modules)
}

fun unloadModule(module: Module) {
    KoinContextHolder.defaultContext().unloadModule(module)
}

fun unloadModules(module: List<Module>) {
    KoinContextHolder.defaultContext().unloadModules(module)
}
