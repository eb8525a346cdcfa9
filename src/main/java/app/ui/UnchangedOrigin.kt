/*
 * Data-free singleton case of the Origin hierarchy.
 */
package app.ui

data object UnchangedOrigin : Origin()
