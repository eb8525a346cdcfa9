/*
 * Only a private constructor, so code outside the class cannot create instances.
 */
package app.ui

class NonInstantiable4 private constructor()
