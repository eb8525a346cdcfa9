/*
 * Marker for the Mgm screen; it adds nothing to newIntent.
 */
package br.com.evlavan.core.views.navigator.factory

interface MgmActivityFactory : ActivityFactory
