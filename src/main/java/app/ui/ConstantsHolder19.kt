/*
 * Class with a private constructor and no members, so no outside code can create it.
 */
package app.ui

class ConstantsHolder19 private constructor()
