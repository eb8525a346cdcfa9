/*
 * Marker for the permission screen; it adds nothing to newIntent.
 */
package br.com.evlavan.core.views.navigator.factory

interface PermissionActivityFactory : ActivityFactory
