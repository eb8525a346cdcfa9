/*
 * Singleton object whose behavior comes entirely from AbstractNoInstances.
 */
package app.ui

internal object Idle14 : AbstractNoInstances()
