package app.ui

class ScopedControl<E, A>(private val controlState :SuspendHandler<Result2<E,A>>): Mapper5 {

	/**
	 * Returns the handler passed in, unwrapped.
	 */
	override fun control(): SuspendHandler<Result2<E, A>> =controlState

}
