package app.ui

import org.koin.core.module.KoinDslMarker

/**
 * The override argument is never read, so this overload builds the same module as the one below.
 */
@Deprecated("'override' parameter is not used anymore. See 'allowOverride' in KoinApplication")
@KoinDslMarker
fun createModule(createdAtStart: Boolean = false,
                         override: Boolean = false,
                         moduleDeclaration: DependencyModule.() -> Unit) : DependencyModule {
    val module = DependencyModule(createdAtStart)
    // Declarations run on the new module before it is returned.
    module.moduleDeclaration()
    return module
}

@KoinDslMarker
fun createModule(createdAtStart: Boolean = false,
                         moduleDeclaration: DependencyModule.() -> Unit) : DependencyModule {
    val module = DependencyModule(createdAtStart)
    module.moduleDeclaration()
    return module
}
