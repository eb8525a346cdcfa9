package app.ui

/**
 * Marker interface.
 */
interface CashOutMarker
