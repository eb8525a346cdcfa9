/*
 * The only constructor is private and no companion or factory exists, so code outside the class
 * cannot create an instance.
 */
package app.ui

class NonInstantiable24 private constructor()
