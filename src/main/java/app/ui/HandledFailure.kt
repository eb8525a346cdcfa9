/*
 * Wraps a Throwable with a handled flag that can be set atomically, at most once.
 */
package app.ui

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

internal open class HandledFailure(
	@JvmField val cause: Throwable,
	handled: Boolean = false
) {
	@Volatile
	private var _handled = if (handled) 1 else 0

	val handled: Boolean
		get() = _handled != 0

	/**
	 * Returns true only for the call that flips 0 to 1; every later call returns false.
	 */
	fun makeHandled(): Boolean = handledUpdater.compareAndSet(this, 0, 1)

	override fun toString(): String = "${classSimpleName}[$cause]"

	companion object {
		private val handledUpdater =
			AtomicIntegerFieldUpdater.newUpdater(HandledFailure::class.java, "_handled")
	}
}
