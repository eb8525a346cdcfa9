/*
 * Holds a unit's quantity, symbol and name as one InfoItem, equal when all three strings match.
 */
package app.ui

data class UnitInfo(val quantity: String, val symbol: String, val name: String) : InfoItem()
