/*
 * Sealed dispatcher base that combines MainDispatcherBase with DelaySupport and requires an
 * immediate_2 dispatcher.
 */
package app.ui

public sealed class ScheduledDispatcher() : MainDispatcherBase(), DelaySupport {
	public abstract val immediate_2: ScheduledDispatcher
}
