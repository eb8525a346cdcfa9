/*
 * Declares a class whose private constructor keeps other code from creating instances.
 */
package app.ui

class Utility private constructor()
