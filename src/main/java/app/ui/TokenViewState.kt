/*
 * Maps storage flags to lifecycle: stopped once the first token is viewed, started once the main
 * one is.
 */
package app.ui

import br.com.evlavan.core.session.Storage

class TokenViewState(private val storage: Storage) : Lifecycle2 {
    override val isStopped: Boolean get() = storage.hasFirstTokenViewed()

    override val isStarted: Boolean get() = storage.hasMainTokenViewed()
}
