/*
 * Has no members, and its private constructor blocks creation from outside.
 */
package app.ui

class ConstructorHolder2 private constructor()
