/*
 * A single navigation route object whose route string is read from StringTable.
 */
package app.ui

object ErrorState7 : NamedRoute(
    route = StringTable.decodeString(13452)
)
