/*
 * Declares a class with only a private constructor, so nothing outside it can create instances.
 */
package app.ui

class EmptyHolderA private constructor() {}
