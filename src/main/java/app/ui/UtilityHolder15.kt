/*
 * Holder type with a private constructor, so no instance can be created from outside it.
 */
package app.ui

class UtilityHolder15 private constructor()
