package app.ui

/**
 * A network that a currency can be moved on.
 */
abstract class NetworkEntry
