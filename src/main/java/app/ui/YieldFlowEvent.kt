package app.ui

/**
 * The events of the yield renewal flow that its host activity turns into screens.
 */
sealed class YieldFlowEvent
