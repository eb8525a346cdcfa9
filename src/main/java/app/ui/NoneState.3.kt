/*
 * A singleton SourceRating value that carries no data of its own.
 */
package app.ui

object NoneState : SourceRating()
