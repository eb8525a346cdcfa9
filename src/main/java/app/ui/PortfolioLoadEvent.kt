/*
 * Sealed base type for portfolio load events, with no members of its own.
 */
package app.ui

sealed class PortfolioLoadEvent
