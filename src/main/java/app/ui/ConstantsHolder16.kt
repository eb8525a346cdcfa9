/*
 * Class with only a private constructor, so outside code cannot instantiate it.
 */
package app.ui

public class ConstantsHolder16 private constructor()
