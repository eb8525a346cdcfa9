/*
 * Marker for the account screen's fragment factory, adding nothing beyond newInstance.
 */
package br.com.evlavan.core.views.navigator.factory

interface AccountFragmentFactory : FragmentFactory
