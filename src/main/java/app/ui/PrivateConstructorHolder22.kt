/*
 * A class with no members whose only constructor is private, so no code outside it can create one.
 */
package app.ui

class PrivateConstructorHolder22 private constructor()
