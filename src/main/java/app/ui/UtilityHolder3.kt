/*
 * Declares a class whose private constructor blocks outside instantiation.
 */
package app.ui

class UtilityHolder3 private constructor()
