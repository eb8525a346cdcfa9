/*
 * Marker for the cash in and out fragment factory, adding nothing to newInstance.
 */
package br.com.evlavan.core.views.navigator.factory

interface CashInOutFragmentFactory : FragmentFactory
