/*
 * Declares a class with no members whose only constructor is private, so nothing outside it can
 * create instances.
 */
package app.ui

class ModuleRegistry private constructor()
