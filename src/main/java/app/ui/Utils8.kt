/*
 * Empty class whose private constructor blocks creation from outside.
 */
package app.ui

class Utils8 private constructor()
