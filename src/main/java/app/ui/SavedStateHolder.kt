/*
 * Operation that carries a Disposable handle, exposed to Java as a field.
 */
package app.ui

class SavedStateHolder(@JvmField val handle: Disposable) : Operation()
