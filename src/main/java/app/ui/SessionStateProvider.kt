/*
 * Requires implementers to expose a Koin container through sessionState.
 */
package app.ui

interface SessionStateProvider {
    public abstract val sessionState: org.koin.core.Koin
}
