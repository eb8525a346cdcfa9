/*
 * Declares a class whose only constructor is private, which blocks instantiation from outside the
 * class.
 */
package app.ui

class NoInstanceHolder private constructor()
