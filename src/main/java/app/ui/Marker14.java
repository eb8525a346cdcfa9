/*
 * Empty package-private interface; implementing it adds no behavior.
 */
package app.ui;

interface Marker14 {
}
