/*
 * Its sole constructor is private, and nothing in the class calls it.
 */
package app.ui

class NoInstances private constructor()
