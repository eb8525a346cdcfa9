/*
 * Single stateless ApiMarker instance with generated equals, hashCode and toString.
 */
package app.ui

data object RandomKeyCreated : ApiMarker
