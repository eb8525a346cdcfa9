/*
 * Declares an empty marker interface with nothing to implement.
 */
package app.ui

interface Marker
