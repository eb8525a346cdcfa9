/*
 * A YieldFlowEvent carrying Long periods, which are compared by list content.
 */
package app.ui

data class PeriodList(val periods: List<Long>) : YieldFlowEvent()
