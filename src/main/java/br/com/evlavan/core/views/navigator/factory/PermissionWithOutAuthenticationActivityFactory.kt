/*
 * Marker for the permission screen without authentication; it adds nothing to newIntent.
 */
package br.com.evlavan.core.views.navigator.factory

interface PermissionWithOutAuthenticationActivityFactory : ActivityFactory
