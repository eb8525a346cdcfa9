/*
 * Package-private interface with no methods, so it adds no behavior.
 */
package app.ui;

interface Marker12 {
}
