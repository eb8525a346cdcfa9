/*
 * Holds a Koin scope and, when the view model is cleared, closes it if still open, then drops the
 * reference.
 */
package app.ui

import org.koin.core.scope.Scope

import androidx.lifecycle.ViewModel

class ScopeHandlerViewModel : ViewModel() {
    var session: Scope? = null

    override fun onCleared() {
        super.onCleared()
        if (session?.closed == false) {
            session?.logger?.debug("${StringVault.decode(47756)}$session")
            session?.close()
        }
        session = null
    }
}
