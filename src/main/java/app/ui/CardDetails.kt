package app.ui

/**
 * Why a card's details could not be read; IdleState42 is the no-response case.
 */
abstract class CardDetails
