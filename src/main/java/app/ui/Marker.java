package app.ui;

/**
 * Declares no methods; being package-private, only this package can implement it.
 */
interface Marker {
}
