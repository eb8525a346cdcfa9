/*
 * The class's only constructor is private, so outside code cannot create an instance.
 */
package app.ui

class Utility2 private constructor()
