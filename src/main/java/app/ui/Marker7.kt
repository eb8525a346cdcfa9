/*
 * Empty interface: implementing it adds no methods or properties.
 */
package app.ui

interface Marker7
