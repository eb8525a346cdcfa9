/*
 * Marker for the cash out screen; it adds nothing to newIntent.
 */
package br.com.evlavan.core.views.navigator.factory

interface CashOutActivityFactory : ActivityFactory
