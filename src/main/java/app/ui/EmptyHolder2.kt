/*
 * Declares a class that nothing outside it can instantiate, since its only constructor is private.
 */
package app.ui

class EmptyHolder2 private constructor()
