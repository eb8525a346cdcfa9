/*
 * Singleton AssetSearchNavigationEvent; being a data object, it gets generated equals, hashCode
 * and toString.
 */
package app.ui

public data object BackNavigation : AssetSearchNavigationEvent()
