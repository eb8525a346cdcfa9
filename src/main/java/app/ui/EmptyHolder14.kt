/*
 * Declares an empty class whose private constructor keeps outside code from instantiating it.
 */
package app.ui

class EmptyHolder14 private constructor()
