/*
 * Marker for the income tax screen; it adds nothing to newIntent.
 */
package br.com.evlavan.core.views.navigator.factory

interface IncomeTaxActivityFactory : ActivityFactory
