/*
 * The private constructor means no instances can be created from outside.
 */
package app.ui

class UtilityHolder20 private constructor()
