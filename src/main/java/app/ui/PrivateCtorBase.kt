/*
 * Declares an empty sealed class, so its direct subclasses must sit in this module and package.
 */
package app.ui

sealed class PrivateCtorBase
