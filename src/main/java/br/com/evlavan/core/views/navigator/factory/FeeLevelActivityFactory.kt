/*
 * Marker for the fee level screen; it adds nothing to newIntent.
 */
package br.com.evlavan.core.views.navigator.factory

interface FeeLevelActivityFactory : ActivityFactory
