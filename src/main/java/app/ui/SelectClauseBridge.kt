package app.ui

/**
 * Select clause that registers a send on the wrapped channel.
 */
class SelectClauseBridge(private val channel: SendingChannel):SelectRegistry {

	/**
	 * Delegates registration unchanged; value and function pass straight to the channel.
	 */
	override fun registerSelectClause2(select: SelectHandle, value: Any?, function: Function2<Any?, Any?, Any?>) =
		channel.registerSelectSend(select, value, function)

}
