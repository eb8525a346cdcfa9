/*
 * Marker for the statement fragment factory; it adds nothing to newInstance.
 */
package br.com.evlavan.core.views.navigator.factory

interface StatementFragmentFactory : FragmentFactory
