/*
 * No code can create an instance: the class has only a private constructor and no members.
 */
package app.ui

class Helpers2 private constructor()
