/*
 * Marker for the deposit history screen; it adds nothing to newIntent.
 */
package br.com.evlavan.core.views.navigator.factory

interface DepositHistoryActivityFactory : ActivityFactory
