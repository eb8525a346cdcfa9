/*
 * A single stateless AuthGateEvent instance that carries no data of its own.
 */
package app.ui

internal object SessionUnlocked : AuthGateEvent()
