/*
 * Ties a Koin scope's lifetime to Compose: when the composition forgets or abandons this observer,
 * it logs the scope id, then closes the scope. Being remembered does nothing, so closing happens
 * at most per forget/abandon call.
 */
package app.ui

import androidx.compose.runtime.RememberObserver
import org.koin.core.annotation.KoinExperimentalAPI

@KoinExperimentalAPI
class PinRememberObserver(val scope: Scope, val logger: DependencyContainer) : RememberObserver {

    companion object {
        init {
            StringTable.decodeString(
                PinRememberObserver::class.java,
                1661
            )
        }
    }

    override fun onForgotten() {
        release()
    }

    override fun onAbandoned() {
        release()
    }

    override fun onRemembered() {
        // no-op
    }

    /**
     * Logs before closing, so the scope id is still read from an open scope.
     */
    private fun release() {
        logger.logger.debug(
            "$this" + StringTable.decodeString(40418) + scope.id + "'"
        )
        scope.close()
    }
}
