/*
 * Member-less class whose private constructor blocks instantiation from outside.
 */
package app.ui

class EmptyHolder10 private constructor()
