/*
 * Declares Marker5, a package-private interface with no members.
 */
package app.ui;

interface Marker5 {
}
