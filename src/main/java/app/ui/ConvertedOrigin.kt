/*
 * Origin variant that carries an ItemConverter as its value.
 */
package app.ui

data class ConvertedOrigin(val value: ItemConverter) : Origin()
