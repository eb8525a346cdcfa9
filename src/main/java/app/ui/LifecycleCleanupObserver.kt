/*
 * Ties a Koin scope to a lifecycle: when the observed owner reaches onDestroy, the scope is
 * closed.
 */
package app.ui

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import org.koin.core.scope.Scope

class LifecycleCleanupObserver(private val holder: Scope) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        holder.close()
    }
}
