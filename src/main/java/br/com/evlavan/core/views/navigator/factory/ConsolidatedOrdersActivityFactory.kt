/*
 * Marker for the consolidated orders screen; it adds nothing to newIntent.
 */
package br.com.evlavan.core.views.navigator.factory

interface ConsolidatedOrdersActivityFactory : ActivityFactory
