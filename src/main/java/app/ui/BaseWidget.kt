/*
 * Abstract base class that extends CancelHandlerRef and implements Marker8, adding no members of
 * its own.
 */
package app.ui

abstract class BaseWidget : CancelHandlerRef(), Marker8
