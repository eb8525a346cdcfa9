/*
 * Sealed marker with no members; implementers must be in this package and module.
 */
package app.ui

internal sealed interface TrackingMarker
