/*
 * Because the only constructor is private, code outside the class cannot create instances.
 */
package app.ui

class StaticHelpers2 private constructor()
