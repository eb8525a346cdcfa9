/*
 * Marker interface adding no members to EventMetadata.
 */
package app.ui

interface BaseApi2: EventMetadata
