/*
 * Class whose private constructor nothing in its empty body calls.
 */
package app.ui

class NonInstantiable private constructor()
