/*
 * Declares an empty class that cannot be instantiated, because its constructor is private.
 */
package app.ui

class ScreenUtils private constructor()
