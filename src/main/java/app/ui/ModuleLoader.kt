/*
 * Starts the global Koin container with a logger at the given level and the given modules, stops
 * it in reset, and exposes the default container.
 */
package app.ui

object ModuleLoader {
  
  fun registerModules(
    indexedModules: List<Module>,
    level: LogLevel
  ) {
    startKoin(koinApplication {
      RuntimeUtils.createLogger(level).also {
        registerExtension(it)
      }
      loadModulesTimed(indexedModules)
    })
  }
  
  fun reset() {
    stopKoin()
  }
  
  val config: DependencyContainer
    get() = RuntimeUtils.defaultInstance().koin
}
