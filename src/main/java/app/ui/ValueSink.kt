/*
 * Extends ControlHost with suspending calls to emit a value, emit from a Set2, and update an
 * enabled flag.
 */
package app.ui

interface ValueSink<A> : ControlHost<A> {

    suspend fun <B> emit(value: B) : B

    suspend fun <B> emitFrom(source: Set2<out B>) : B

    suspend fun update(enabled: Boolean)

}
