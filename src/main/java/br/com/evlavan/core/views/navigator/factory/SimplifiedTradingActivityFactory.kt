/*
 * Marker for the simplified trading screen; it adds nothing to newIntent.
 */
package br.com.evlavan.core.views.navigator.factory

interface SimplifiedTradingActivityFactory : ActivityFactory
