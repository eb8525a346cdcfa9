/*
 * Extends FragmentFactory without adding any members of its own.
 */
package br.com.evlavan.core.views.navigator.factory

interface UserPortfolioFragmentFactory : FragmentFactory
