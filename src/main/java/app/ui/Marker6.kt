/*
 * Marker interface with no members, so implementing it adds nothing.
 */
package app.ui

interface Marker6
