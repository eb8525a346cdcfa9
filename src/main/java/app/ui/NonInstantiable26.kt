/*
 * Only a private constructor exists, so outside code cannot create instances.
 */
package app.ui

class NonInstantiable26 private constructor()
