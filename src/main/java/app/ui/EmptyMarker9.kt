/*
 * Empty sealed marker interface; implementers must live in this package and module.
 */
package app.ui

sealed interface  EmptyMarker9
