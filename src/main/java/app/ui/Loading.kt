/*
 * Declares Loading, a singleton YieldFlowEvent that carries no data.
 */
package app.ui

public object Loading : YieldFlowEvent()
