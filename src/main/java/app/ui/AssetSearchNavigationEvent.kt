/*
 * Empty sealed base class; its subclasses must share its package and module.
 */
package app.ui

sealed class AssetSearchNavigationEvent
