/*
 * Event listener that refreshes its owner, cast to StateHolder4, on every scope event.
 */
package app.ui

import androidx.lifecycle.LifecycleOwner
import org.koin.core.scope.Scope

internal class LifecycleCallback(private val owner: LifecycleOwner?) : EventListener {
    override fun onEvent(scope: Scope) {
        (owner as StateHolder4).refresh()
    }
}
