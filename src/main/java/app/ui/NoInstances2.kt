/*
 * Empty class whose private constructor blocks creating instances from outside it.
 */
package app.ui

class NoInstances2 private constructor()
