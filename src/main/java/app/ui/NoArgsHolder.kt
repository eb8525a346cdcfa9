/*
 * Empty class whose private constructor stops other code from instantiating it.
 */
package app.ui

class NoArgsHolder private constructor()
