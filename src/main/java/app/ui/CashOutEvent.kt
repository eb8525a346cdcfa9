package app.ui

/**
 * Abstract, so only its subclasses are instantiated.
 */
abstract class CashOutEvent protected constructor()
