package app.ui

/**
 * Both modules are loaded together, NetworkModule listed first, then AppModules5.
 */
val depositModules = listOf(
    NetworkModule.module,
    AppModules5.module
)
