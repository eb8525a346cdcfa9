/*
 * A Codec whose null decoder wraps the identity function and whose merge composes the two wrapped
 * functions.
 */
package app.ui

class UbAlgebra internal constructor() : Codec {

    override fun decodeNull(): FunctionWrapper<Unit?> = FunctionWrapper(::identity)

    override fun merge(
        first: FunctionWrapper<*>,
        second: FunctionWrapper<*>
    ): FunctionWrapper<*> = FunctionWrapper(composeFunctions(first.function, second.function))
}
