package app.ui

import org.koin.core.module.Module

/**
 * Modules the start appends after its fixed list: the ones the code defines that no other list
 * or screen loads.
 */
object ExtraModules {
    @JvmStatic
    val modules: List<Module>
        get() = listOf<Module>(AppModule, servicesModule, YieldModule.module, DiModulesKt.module, org.koin.dsl.module(moduleDeclaration = ServiceRegistrar)) + depositModules
}
