/*
 * Lets a select clause be registered with only a registry and a block, passing null as the middle
 * argument.
 */
package app.ui

object FlowHelper{

    /**
     * Wraps [SelectBuilder.invoke].
     */
    inline operator fun <R, P, Q> SelectBuilder<R>.invoke(
        registry: SelectRegistry<P, out Q>,
        noinline block: suspend (Q) -> R)= invoke(registry,null,block)
}
