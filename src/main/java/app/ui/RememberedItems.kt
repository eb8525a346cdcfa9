/*
 * Ties module loading into a dependency container to Compose's remember lifecycle. Modules load as
 * soon as the object is constructed. They are unloaded on forget or abandon, but only when the
 * matching flag is set.
 */
package app.ui

import androidx.compose.runtime.RememberObserver
import org.koin.core.annotation.KoinExperimentalAPI

@KoinExperimentalAPI
class RememberedItems(
    val items: List<Module>,
    val store: DependencyContainer,
    val releaseOnForget: Boolean,
    val releaseOnAbandon: Boolean
) : RememberObserver {

    companion object {
        init {
            StringTable.registerClass(RememberedItems::class.java, 1344)
        }
    }

    /**
     * Loading runs in init rather than onRemembered, so the modules are available during the same
     * composition that creates this object.
     */
    init {
        store.logger.info(toString() + StringTable.decodeString(54870))
        store.loadModules(items)
    }

    override fun onRemembered() {
        // no-op
    }

    override fun onForgotten() {
        if (releaseOnForget) releaseItems()
    }

    override fun onAbandoned() {
        if (releaseOnAbandon) releaseItems()
    }

    /**
     * Unloads exactly the list that init loaded, and logs the release first.
     */
    private fun releaseItems() {
        store.logger.info(
            toString() + StringTable.decodeString(54871)
        )
        store.unloadModules(items)
    }
}
