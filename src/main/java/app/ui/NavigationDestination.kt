/*
 * Lists six navigation destinations, with separate unified and legacy statement entries.
 */
package app.ui

enum class NavigationDestination {
	HOME,
	USER_PORTFOLIO,
	ASSETS,
	CASH_IN_OUT,
	UNIFIED_STATEMENT,
	LEGACY_STATEMENT
}
