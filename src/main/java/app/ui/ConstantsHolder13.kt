/*
 * It has only a private constructor, so other code cannot instantiate it.
 */
package app.ui

class ConstantsHolder13 private constructor()
