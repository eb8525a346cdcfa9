/*
 * A Mapper5 implementation that returns the handler it was constructed with, unchanged.
 */
package app.ui

class ScopedControl<E, A>(private val controlState :SuspendHandler<CallResult<E,A>>): Mapper5 {

	override fun control(): SuspendHandler<CallResult<E, A>> =controlState

}
