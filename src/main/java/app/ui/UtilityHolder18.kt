/*
 * Declares UtilityHolder18 as a singleton object with no members.
 */
package app.ui

object UtilityHolder18
