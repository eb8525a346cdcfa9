/*
 * Marker for the PIN screen; it adds nothing to newIntent.
 */
package br.com.evlavan.core.views.navigator.factory

interface PinActivityFactory : ActivityFactory
