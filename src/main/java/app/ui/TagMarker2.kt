/*
 * Empty interface that declares no members and can serve as a type marker.
 */
package app.ui

interface TagMarker2
