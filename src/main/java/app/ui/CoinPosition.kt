/*
 * Navigation event that carries one coin position; as a data class it compares by value.
 */
package app.ui

data class CoinPosition(val coinPosition: Int) : WelcomeNavigationEvent()
