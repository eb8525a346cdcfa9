/*
 * A class whose only constructor is private, so outside code cannot create it.
 */
package app.ui

public class ConstantsHolder9 private constructor()
