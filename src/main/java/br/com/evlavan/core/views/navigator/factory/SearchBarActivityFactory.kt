/*
 * Marker for the search bar screen; it adds nothing to newIntent.
 */
package br.com.evlavan.core.views.navigator.factory

interface SearchBarActivityFactory : ActivityFactory
