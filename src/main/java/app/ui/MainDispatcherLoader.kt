/*
 * Chooses the main coroutine dispatcher once, when the object initializes, and keeps it in
 * dispatcher. The factories come from FastServiceLoader unless the
 * kotlinx.coroutines.fast.service.loader system property is false, and otherwise from
 * ServiceLoader with the factory class's loader. When there is no factory or the chosen one yields
 * nothing, createMissingDispatcher supplies the result.
 */
package app.ui

import java.util.ServiceLoader

internal object MainDispatcherLoader {

    private val FAST_SERVICE_LOADER_ENABLED = systemProp(
        "kotlinx.coroutines.fast.service.loader",
        true
    )

    @JvmField
    val dispatcher: MainDispatcher = loadMainDispatcher()

    private fun loadMainDispatcher(): MainDispatcher {
        try {
            val factories: List<DispatcherFactory> = if (FAST_SERVICE_LOADER_ENABLED) {
                FastServiceLoader.loadMainDispatcherFactory()
            } else {
                ServiceLoader.load(
                    DispatcherFactory::class.java,
                    DispatcherFactory::class.java.classLoader
                ).iterator().asSequence().toList()
            }

            // The factory with the highest load priority wins; the first one on ties.
            return factories.maxByOrNull { it.loadPriority }
                ?.tryCreateDispatcher(factories)
                ?: createMissingDispatcher()
        } catch (e: Throwable) {
            // Any loading failure becomes the cause passed on, so it does not escape object
            // initialization.
            return createMissingDispatcher(e)
        }
    }
}
