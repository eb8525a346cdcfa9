/*
 * Marker for the deposit screen; it adds nothing to newIntent.
 */
package br.com.evlavan.core.views.navigator.factory

interface DepositActivityFactory : ActivityFactory
