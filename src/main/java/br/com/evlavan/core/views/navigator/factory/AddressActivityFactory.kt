/*
 * Marker for the address screen; its only method is the inherited newIntent.
 */
package br.com.evlavan.core.views.navigator.factory

interface AddressActivityFactory : ActivityFactory
