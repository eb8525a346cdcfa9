/*
 * Wraps a DependencyContainer that it creates and owns in a fluent builder, sending module
 * registration, properties and logger setup straight into it. addModule and addModules go through
 * loadModulesTimed, which times registration and logs the result only when the logger is at INFO.
 * loadModule and loadModules call includeModules instead, without the override flag or timing. The
 * override flag is read at each registration, so it must be set before the modules it should
 * affect. Instances come only from the companion's builder().
 */
package app.ui

import org.koin.core.module.KoinApplicationDslMarker
import org.koin.core.module.Module

/**
 * KoinAppBuilder — fachada DSL para registro e configuração de módulos.
 *
 * Essa classe permite:
 * - Registrar módulos da aplicação
 * - Configurar propriedades
 * - Controlar a criação da [DependencyContainer]
 */
@KoinApplicationDslMarker
class KoinAppBuilder private constructor() {

    /**
     * Dependency injection container.
     */
    val koin: DependencyContainer = DependencyContainer()

    /**
     * Defaults to true and is read at every registerModules call, so a change affects only later
     * registrations.
     */
    private var allowOverride: Boolean = true

    /**
     * Carrega um módulo.
     */
    fun addModule(module: Module): KoinAppBuilder =
        loadModulesTimed(listOf(module))

    /**
     * Carrega múltiplos módulos.
     */
    fun addModules(vararg modules: Module): KoinAppBuilder =
        loadModulesTimed(modules.toList())

    fun loadModulesTimed(modules: List<Module>): KoinAppBuilder {
        if (koin.logger.isAt(LogLevel3.INFO)) {
            // Only the elapsed time is kept; the block's own result is discarded.
            val (_, time) = Clock3.measureDuration {
                registerModules(modules)
            }
            // Read after registration, this is the container's whole registry size, not the count
            // of this batch alone.
            val count = koin.registry.size
            koin.logger.log(
                LogLevel3.INFO,
                "${EncodedStrings.decode(24097)}$count${EncodedStrings.decode(24098)}$time${EncodedStrings.decode(24099)}"
            )
        } else {
            registerModules(modules)
        }
        return this
    }

    /**
     * Only logs elapsed time; the container's resources are released by stop instead.
     */
    fun close() {
        koin.logElapsedTime()
    }

    fun setAllowOverride(override: Boolean) {
        allowOverride = override
    }

    private fun registerModules(modules: List<Module>) {
        // Passes the current allowOverride on each call, together with a fixed false third
        // argument.
        koin.installModules(modules, allowOverride, false)
    }

    /**
     * Registra propriedades.
     *
     * @param values Mapa de propriedades.
     */
    fun setProperties(values: Map<String, Any>): KoinAppBuilder {
        koin.properties.saveProperties(values)
        return this
    }

    /**
     * Replaces the container's logger, so the INFO check in loadModulesTimed follows this logger
     * from then on.
     */
    fun registerExtension(logger: LeveledLogger): KoinAppBuilder {
        koin.setLogger(logger)
        return this
    }

    fun setLogLevel(level: LogLevel3 = LogLevel3.INFO): KoinAppBuilder {
        koin.setLogger(RuntimeUtils.createLogger(level))
        return this
    }

    fun stop() {
        koin.closeAll()
    }

    /**
     * Takes the includeModules path, so allowOverride and the timed log have no effect here.
     */
    fun loadModules(modules: List<Module>) {
        koin.includeModules(modules)
    }

    fun loadModule(module: Module) {
        koin.includeModules(listOf(module))
    }

    companion object {
        /**
         * The constructor is private, so this internal factory is the only way to create a
         * builder.
         */
        internal fun builder(): KoinAppBuilder = KoinAppBuilder()
    }
}
