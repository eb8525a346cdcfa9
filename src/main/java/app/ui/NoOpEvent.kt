/*
 * A shared YieldFlowEvent instance that carries no data.
 */
package app.ui

object NoOpEvent : YieldFlowEvent()
