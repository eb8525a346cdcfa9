/*
 * Adapts a suspend handler to the Emitter interface. emit, emitFrom and update pass this wrapper
 * to EmitDelegate, and control returns the wrapped handler.
 */
package app.ui

class ControlWrapper2<A>(private val handler: SuspendHandler<A>) : Emitter {

    override suspend fun emit(value: Any) {
        EmitDelegate.emit(this, value)
    }

    override suspend fun emitFrom(source: Set2) {
        EmitDelegate.emitFrom(this, source)
    }

    override suspend fun update(flag: Boolean) {
        EmitDelegate.update(this, flag)
    }

    override fun control(): SuspendHandler<A> = handler
}
