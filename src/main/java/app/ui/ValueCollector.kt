/*
 * Gives FlowCollector a shorter alias, and both names denote the same type.
 */
package app.ui

typealias ValueCollector<T> = kotlinx.coroutines.flow.FlowCollector<T>
