/*
 * Marker for the user signup screen; it adds nothing to newIntent.
 */
package br.com.evlavan.core.views.navigator.factory

interface SignupUserActivityFactory : ActivityFactory
