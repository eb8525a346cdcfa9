/*
 * A WelcomePageEvent that carries a page index; data class equality compares the position.
 */
package app.ui

internal data class PagePosition(val position: Int) : WelcomePageEvent()
