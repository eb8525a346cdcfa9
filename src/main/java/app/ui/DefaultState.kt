/*
 * Declares DefaultState as a singleton object extending PrivateConstructorBase.
 */
package app.ui

object DefaultState : PrivateConstructorBase()
