/*
 * An interface with no members, so implementing types gain no behaviour.
 */
package app.ui

interface Marker15
