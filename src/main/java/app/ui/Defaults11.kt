/*
 * Declares an empty class whose private constructor stops instantiation from outside it.
 */
package app.ui

class Defaults private constructor()
