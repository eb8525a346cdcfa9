/*
 * Empty class whose private constructor blocks instances from outside it.
 */
package app.ui

class UtilityHolder12 private constructor()
