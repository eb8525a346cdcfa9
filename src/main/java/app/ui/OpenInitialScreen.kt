/*
 * Stateless PortfolioNavEvent singleton whose toString returns a string decoded from StringTable.
 */
package app.ui

internal data object OpenInitialScreen : PortfolioNavEvent {
    override fun toString(): String = StringTable.decodeString(28422)
}
