/*
 * Exposes a channel's receive as a select clause, handing registration to the channel.
 */
package app.ui

class SelectClauseAdapter<E> internal constructor(

    private val channel: AbstractChannel3<E>
) : SelectClauseRegistrar<E> {

    override fun <R> registerSelectClause1(select: SelectHandle<R>, block: suspend (E) -> R) {
        channel.registerSelectReceiveMode(select, 1, block)
    }
}
