/*
 * Declares a class whose only constructor is private and which has no members.
 */
package app.ui

class UtilityHolder14 private constructor()
